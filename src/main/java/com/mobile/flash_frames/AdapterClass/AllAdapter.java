/*
 * Backs the single RecyclerView of the text-styling screen, switching among four kinds of rows by
 * an integer mode. Modes 1–3 read string items, while mode 4 reads drawable ids. The setters swap
 * the data and mode together and refresh the list. Binding draws each row from the current mode.
 * Each row's click listener captures its position and the hosting activity, and passes the tap
 * back to TextFormat.
 */
package com.mobile.flash_frames.AdapterClass;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.flash_frames.R;
import com.mobile.flash_frames.TextFormat;

/**
 * The one list of the text screen. Mode 1 shows colour swatches for the text colour, 2 the fonts
 * drawn in their own face, 3 colour swatches for the shadow and 4 the shade drawables. A tap hands
 * the position to the TextFormat method of the current mode.
 */
public class AllAdapter extends RecyclerView.Adapter<AllAdapter.ViewHolder> {

    private Context context;
    /**
     * Row data for modes 1–3: colour strings in modes 1 and 3, asset font file names in mode 2.
     */
    private String[] items;
    /**
     * Drawable resource ids, read only in mode 4; settextShader must set them before mode 4 is
     * counted or bound.
     */
    private int[] shades;
    private int mode;

    public AllAdapter(Context context, String[] items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    public void setwhichitems(String[] items, int mode) {
        this.items = items;
        this.mode = mode;
        // Every row is rebound, so rows already on screen redraw in the new mode.
        notifyDataSetChanged();
    }

    public void settextFont(String[] fonts, int mode) {
        setwhichitems(fonts, mode);
    }

    /**
     * items is left as it was, so a later switch back to modes 1–3 through setwhichitems must pass
     * its list again.
     */
    public void settextShader(int[] shades, int mode) {
        this.shades = shades;
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.all_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Holders are reused across modes, so the label left by a font row is cleared before any
        // other mode draws a swatch.
        holder.itemText.setText("");
        if (mode == 2) {
            // The label is the file name without its ".ttf", e.g. "x.ttf" shows as "x".
            holder.itemText.setText(items[position].replace(".ttf", ""));
            // Clears a swatch colour or shade that a recycled holder may still carry.
            holder.itemText.setBackgroundColor(Color.TRANSPARENT);
            holder.itemText.setTypeface(Typeface.createFromAsset(context.getAssets(), items[position]));
        } else if (mode == 4) {
            holder.itemText.setBackgroundResource(shades[position]);
        } else {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
            // items in modes 1 and 3 must be colour strings such as "#EE82EE".
            holder.itemText.setBackgroundColor(Color.parseColor(items[position]));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's context must be the TextFormat activity itself, or this cast
                // throws ClassCastException.
                TextFormat textFormat = (TextFormat) context;
                // mode is read at tap time, not bind time, and any mode outside 1–4 makes a tap do
                // nothing.
                switch (mode) {
                    case 1:
                        textFormat.setcolor(position);
                        break;
                    case 2:
                        textFormat.SetFont(position);
                        break;
                    case 3:
                        textFormat.setShodow(position);
                        break;
                    case 4:
                        textFormat.SetShader(position);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mode == 4 ? shades.length : items.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemText;

        ViewHolder(View itemView) {
            super(itemView);
            // The item layout's root view must itself be a TextView.
            itemText = (TextView) itemView;
        }
    }
}
