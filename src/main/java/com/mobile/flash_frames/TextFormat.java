/*
 * Lets the user type text in a full-screen editor, style it live in a preview TextView and return
 * the result as a bitmap to the calling activity. Five tabs (colour, font, size, shadow, shade)
 * each highlight themselves and swap which panel is shown: the shared RecyclerView, the size
 * slider or the shadow slider. Style choices are stored in fields (textColor, textSize, typeface,
 * shader, shadowColor, shadowRadius) that are applied to the preview at once and later read by
 * drawText. The confirm button renders the text through drawText into the static textBitmap, sets
 * result code 101 and finishes.
 */
package com.mobile.flash_frames;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mobile.flash_frames.AdapterClass.AllAdapter;

public  class TextFormat extends AppCompatActivity {
    EditText textInput;
    RecyclerView colorRecycler;
    ImageView colorIcon, textStyleIcon, textSizeIcon, shadowIcon, shaderIcon, showIcon, hideIcon, confirmButton;
    LinearLayout textSizeLayout,textStyleLayout, shaderLayout,colorLayout,shadowLayout, sizeLayout,recycleLayout,shadowSeekLayout, iconsLayout;
    Context context;
    /**
     * textColor and textSize are the style values shared by the preview and drawText; textSize
     * starts at 25 and changes only through the size slider.
     */
    int purpleColor, greyColor, textColor = Color.WHITE, textSize = 25;
    /**
     * Last seen slider positions, so each slider change can be applied as a difference from the
     * previous one.
     */
    int lastSizeProgress, lastShadowProgress;
    public TextView tvTextView;
    TextView colorLabel,textStyleLabel,textSizeLabel,shadowLabel,shaderLabel;
    private TextWatcher text = null;
    private String[] colors, textFonts;
    private AllAdapter allAdapter;
    SeekBar sizeSeekBar, shadowSeekBar;
    /**
     * shadowColor starts black and shadowRadius at 0; with a radius of 0 setShadowLayer removes
     * the shadow, so no shadow shows until the shadow slider moves.
     */
    int fontIndex, shadeIndex,shadowColor = Color.BLACK, shadowRadius;
    String inputText;
    /**
     * typeface and shader stay null until SetFont or SetShader runs; drawText passes them straight
     * to its paint, where null means the default typeface and no shader.
     */
    Typeface typeface;
    Shader shader;
    StaticLayout staticLayout;
    /**
     * Being static, the rendered bitmap stays reachable through the class after this activity
     * finishes; each drawText call replaces it.
     */
    public static Bitmap textBitmap;

    private AdView mAdView;
    /**
     * Drawable ids used as repeating fill patterns for the text, selected by index in SetShader.
     */
    private int[] shadeitems;



    /**
     * Decodes the drawable at the given index of shadeitems and makes it a tiling fill for the
     * preview text; the shader is also kept for drawText. An index outside 0 to 8 throws
     * ArrayIndexOutOfBoundsException. This method is not called anywhere in this class.
     */
    public void SetShader(int shade) {
        shadeIndex = shade;
        Bitmap shaderBitmap = BitmapFactory.decodeResource(getResources(), shadeitems[shadeIndex]);
        // REPEAT on both axes tiles the image across and down, so text larger than the image is
        // still fully filled.
        shader = new BitmapShader(shaderBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // Moves the preview onto a software layer before the shader is put on its paint.
        tvTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        tvTextView.getPaint().setShader(shader);
    }

    /**
     * Loads the font file at the given index of textFonts from the app assets, applies it to the
     * preview and keeps it in typeface for drawText. Valid indexes are 0 to 15. This method is not
     * called anywhere in this class.
     */
    public void SetFont(int font) {
        fontIndex = font;
        typeface = Typeface.createFromAsset(this.getAssets(), textFonts[fontIndex]);
        tvTextView.setTypeface(typeface);
    }

    /**
     * Builds a fresh paint from the stored style fields instead of reusing the preview's paint,
     * lays the text out centred in a fixed 200 pixel width and draws it into a new ARGB_8888
     * bitmap tall enough for every wrapped line. When a shader is set, the paint fills glyphs from
     * it rather than from textColor.
     */
    public Bitmap drawText(String mText){
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setTypeface(typeface);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setShader(shader);
        textPaint.setShadowLayer(shadowRadius, 0 , 0 , shadowColor);
        // Text wraps at 200 pixels; the 1.0 multiplier and 0.0 extra give plain line spacing, and
        // false leaves out the font's extra top and bottom padding.
        staticLayout = new StaticLayout(mText, textPaint, 200, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        int width =  200;
        // The height comes from the layout, so three wrapped lines give roughly three line heights
        // and one short word gives one.
        int height = staticLayout.getHeight();
        textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textBitmap);
        // save and restore bracket the drawing so the canvas matrix returns to its first state
        // after the layout is drawn.
        canvas.save();
        canvas.translate(0,0);
        staticLayout.draw(canvas);
        canvas.restore();
        return textBitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the action bar and sets full-screen window flags before the content view is
        // inflated.
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_text_styles);
        context = this;
        // Hex colour palette shared by setcolor, setShodow and the adapter; each entry is parsed
        // with Color.parseColor, and a six-digit entry gives an opaque colour.
        colors = new String[]{"#FFFFFF","#FFFF00","#EE82EE","#40E0D0","#FF6347","#D8BFD8","#9ACD32","#00FF7F","#000000"
        ,"#6A5ACD","#0000FF","#8A2BE2","#A52A2A","#ed0cea","#1df5d9","#7FFF00","#D2691E","#FF7F50","#6495ED","#f5ee08","#DC143C"
        ,"#00FFFF","#00008B","#008B8B","#B8860B","#A9A9A9","#006400","#BDB76B","#8B008B","#2be491","#FF8C00","#9932CC","#8B0000"
        ,"#E9967A","#8FBC8F","#483D8B","#2F4F4F","#e9150a","#9400D3","#FF1493","#00BFFF","#0a3ee9","#1E90FF","#0be67c","#B22222"
        ,"#7705e1","#228B22","#FF00FF","#12d76b","#06af0e","#1692ea","#FFD700","#DAA520","#a42020","#808080","#008000","#970ae2"
        ,"#ADFF2F","#334e33","#FF69B4","#CD5C5C","#4B0082","#0cefd1","#F0E68C","#2d2db1","#FFF0F5","#af3b62","#FFFACD","#ADD8E6"
        ,"#F08080","#E0FFFF","#FAFAD2","#90EE90","#D3D3D3","#FFB6C1","#FFA07A","#20B2AA","#87CEFA","#778899","#B0C4DE","#FFFFE0"
        ,"#00FF00","#00FF00","#32CD32","#FAF0E6","#FF00FF","#800000","#800000","#66CDAA","#0000CD","#BA55D3","#9370DB","#3CB371"
        ,"#7B68EE","#00FA9A","#48D1CC","#C71585","#191970","#F5FFFA","#FFE4E1","#FFE4B5","#FFDEAD","#000080","#000080","#CFB53B"
        ,"#FDF5E6","#808000","#808000","#6B8E23","#FFA500","#FF4500","#DA70D6","#EEE8AA","#98FB98","#2a8f8f","#29b327","#f1f10b"
        ,"#FFDAB9","#CD853F","#FFC0CB","#DDA0DD","#B0E0E6"};
        // Index 0 is used for the input box below; the adapter gets the whole list when the font
        // tab is chosen.
        textFonts = new String[]{"font16.ttf","font15.ttf" ,"font1.ttf", "font2.ttf", "font3.ttf", "font4.ttf", "font5.ttf", "font6.ttf", "font7.ttf", "font8.ttf", "font9.ttf", "font10.ttf", "font11.ttf", "font12.ttf", "font13.ttf", "font14.ttf"};
        shadeitems = new int[]{R.drawable.style_ic1, R.drawable.style_ic2, R.drawable.style_ic3, R.drawable.style_ic4, R.drawable.style_ic5, R.drawable.style_ic6, R.drawable.style_ic7, R.drawable.style_ic8, R.drawable.style_ic10};

        //banner ad
        mAdView = (AdView) findViewById(R.id.adView);
        // Builds a banner ad request and loads it into the adView from the layout.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);

        colorIcon = (ImageView)findViewById(R.id.img_color);
        textStyleIcon = (ImageView)findViewById(R.id.img_textstyle);
        textSizeIcon = (ImageView)findViewById(R.id.img_textsize);
        shadowIcon = (ImageView)findViewById(R.id.img_shadow);
        shaderIcon = (ImageView)findViewById(R.id.img_shader);
        showIcon = (ImageView)findViewById(R.id.img_show);
        hideIcon = (ImageView)findViewById(R.id.img_hide);
        colorLabel = (TextView)findViewById(R.id.tv_color);
        textStyleLabel = (TextView)findViewById(R.id.tv_textstyle);
        textSizeLabel = (TextView)findViewById(R.id.tv_textsize);
        shadowLabel = (TextView)findViewById(R.id.tv_shadow);
        shaderLabel = (TextView)findViewById(R.id.tv_shader);
        textInput = (EditText)findViewById(R.id.et_text);
        tvTextView = (TextView)findViewById(R.id.tv_textView);
        confirmButton = (ImageView)findViewById(R.id.img_confirm);
        colorLayout = (LinearLayout)findViewById(R.id.ll_color);
        textStyleLayout = (LinearLayout)findViewById(R.id.ll_textstyle);
        textSizeLayout = (LinearLayout)findViewById(R.id.ll_textsize);
        shadowLayout = (LinearLayout)findViewById(R.id.ll_shadow);
        shaderLayout = (LinearLayout)findViewById(R.id.ll_shader);
        recycleLayout = (LinearLayout)findViewById(R.id.ll_reycle);
        sizeLayout = (LinearLayout)findViewById(R.id.ll_size);
        shadowSeekLayout = (LinearLayout)findViewById(R.id.ll_Shader);
        iconsLayout = (LinearLayout)findViewById(R.id.ll_icons);
        colorRecycler = (RecyclerView) findViewById(R.id.recyclerView_color);
        // This local variable hides the typeface field, so only the input box gets the first font;
        // the field stays null until SetFont.
        Typeface typeface = Typeface.createFromAsset(getAssets(), textFonts[0]);
        textInput.setTypeface(typeface);
        shadowSeekBar = (SeekBar)findViewById(R.id.sb_shodow);
        sizeSeekBar = (SeekBar)findViewById(R.id.sb_size);
        confirmButton = (ImageView)findViewById(R.id.img_confirm);

        greyColor = getResources().getColor(R.color.grey);
        purpleColor = getResources().getColor(R.color.collage_purple);
        // The colour tab starts highlighted, matching the adapter's first mode, which is set up
        // below.
        colorIcon.setColorFilter(context.getResources().getColor(R.color.colorAccent));
        colorLabel.setTextColor(getResources().getColor(R.color.colorAccent));
        tvTextView.setTextColor(textColor);

        // The adapter starts with the colour list and mode 1; a one-column grid shows the items
        // one per row.
        allAdapter = new AllAdapter(TextFormat.this, colors, 1);
        colorRecycler.setLayoutManager(new GridLayoutManager(context,1));
        colorRecycler.setAdapter(allAdapter);
        colorRecycler.setItemAnimator(new DefaultItemAnimator());

        // Shows the whole toolbar again but keeps both slider panels closed, whichever tab was
        // open before.
        showIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideIcon.setVisibility(View.VISIBLE);
                showIcon.setVisibility(View.GONE);
                recycleLayout.setVisibility(View.VISIBLE);
                colorLayout.setVisibility(View.VISIBLE);
                textStyleLayout.setVisibility(View.VISIBLE);
                textSizeLayout.setVisibility(View.VISIBLE);
                sizeLayout.setVisibility(View.GONE);
                shadowLayout.setVisibility(View.VISIBLE);
                shadowSeekLayout.setVisibility(View.GONE);
                shaderLayout.setVisibility(View.VISIBLE);
            }
        });

        // Collapses the tabs and every panel, leaving only the show icon to bring them back.
        hideIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideIcon.setVisibility(View.GONE);
                showIcon.setVisibility(View.VISIBLE);
                recycleLayout.setVisibility(View.GONE);
                colorLayout.setVisibility(View.GONE);
                textStyleLayout.setVisibility(View.GONE);
                textSizeLayout.setVisibility(View.GONE);
                sizeLayout.setVisibility(View.GONE);
                shadowLayout.setVisibility(View.GONE);
                shadowSeekLayout.setVisibility(View.GONE);
                shaderLayout.setVisibility(View.GONE);
            }
        });

        text = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Copies the whole input into the preview on every edit; inputText stays null until
            // the first edit, which the confirm button relies on.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputText = textInput.getText().toString();
                tvTextView.setText(inputText);
            }
        };

        textInput.addTextChangedListener(text);

        // Each tab listener follows one pattern: paint its own icon and label in colorAccent,
        // paint the other four white, then show only the panel it needs.
        textStyleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorIcon.setColorFilter(context.getResources().getColor(R.color.white));
                textStyleIcon.setColorFilter(context.getResources().getColor(R.color.colorAccent));
                textSizeIcon.setColorFilter(context.getResources().getColor(R.color.white));
                shadowIcon.setColorFilter(context.getResources().getColor(R.color.white));
                shaderIcon.setColorFilter(context.getResources().getColor(R.color.white));
                colorLabel.setTextColor(getResources().getColor(R.color.white));
                textStyleLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                textSizeLabel.setTextColor(getResources().getColor(R.color.white));
                shadowLabel.setTextColor(getResources().getColor(R.color.white));
                shaderLabel.setTextColor(getResources().getColor(R.color.white));
                shadowSeekLayout.setVisibility(View.GONE);
                sizeLayout.setVisibility(View.GONE);
                recycleLayout.setVisibility(View.VISIBLE);
                colorRecycler.setVisibility(View.VISIBLE);
                sizeSeekBar.setVisibility(View.INVISIBLE);
                shadowSeekBar.setVisibility(View.INVISIBLE);
                // Swaps the adapter's list to the font names with mode 2.
                allAdapter.settextFont(textFonts, 2);
            }
        });

        // Shade tab: shows the list and hides both sliders.
        shaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorIcon.setColorFilter(context.getResources().getColor(R.color.white));
                textStyleIcon.setColorFilter(context.getResources().getColor(R.color.white));
                textSizeIcon.setColorFilter(context.getResources().getColor(R.color.white));
                shadowIcon.setColorFilter(context.getResources().getColor(R.color.white));
                shaderIcon.setColorFilter(context.getResources().getColor(R.color.colorAccent));
                colorLabel.setTextColor(getResources().getColor(R.color.white));
                textStyleLabel.setTextColor(getResources().getColor(R.color.white));
                textSizeLabel.setTextColor(getResources().getColor(R.color.white));
                shadowLabel.setTextColor(getResources().getColor(R.color.white));
                shaderLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                shadowSeekLayout.setVisibility(View.GONE);
                sizeLayout.setVisibility(View.GONE);
                recycleLayout.setVisibility(View.VISIBLE);
                sizeSeekBar.setVisibility(View.GONE);
                shadowSeekBar.setVisibility(View.GONE);
                colorRecycler.setVisibility(View.VISIBLE);
                // Swaps the adapter's list to the shade drawables with mode 4.
                allAdapter.settextShader(shadeitems, 4);

            }
        });

        // Size tab: the only tab that hides the list and shows just the size slider.
        textSizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorIcon.setColorFilter(context.getResources().getColor(R.color.white));
                textStyleIcon.setColorFilter(context.getResources().getColor(R.color.white));
                textSizeIcon.setColorFilter(context.getResources().getColor(R.color.colorAccent));
                shadowIcon.setColorFilter(context.getResources().getColor(R.color.white));
                shaderIcon.setColorFilter(context.getResources().getColor(R.color.white));
                colorLabel.setTextColor(getResources().getColor(R.color.white));
                textStyleLabel.setTextColor(getResources().getColor(R.color.white));
                textSizeLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                shadowLabel.setTextColor(getResources().getColor(R.color.white));
                shaderLabel.setTextColor(getResources().getColor(R.color.white));
                shadowSeekLayout.setVisibility(View.GONE);
                sizeLayout.setVisibility(View.VISIBLE);
                recycleLayout.setVisibility(View.GONE);
                sizeSeekBar.setVisibility(View.VISIBLE);
                shadowSeekBar.setVisibility(View.GONE);
                colorRecycler.setVisibility(View.GONE);
            }
        });

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds the change since the last position, so textSize stays 25 plus the current
                // progress: moving to 10 gives 35, then back to 4 gives 35 + (4 - 10) = 29.
                // setTextSize(int) reads the value as sp.
                textSize = textSize +(progress-lastSizeProgress);
                lastSizeProgress = progress;
                tvTextView.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Colour tab: shows the list with the text colours.
        colorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorIcon.setColorFilter(context.getResources().getColor(R.color.colorAccent));
                textStyleIcon.setColorFilter(context.getResources().getColor(R.color.white));
                textSizeIcon.setColorFilter(context.getResources().getColor(R.color.white));
                shadowIcon.setColorFilter(context.getResources().getColor(R.color.white));
                shaderIcon.setColorFilter(context.getResources().getColor(R.color.white));
                colorLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                textStyleLabel.setTextColor(getResources().getColor(R.color.white));
                textSizeLabel.setTextColor(getResources().getColor(R.color.white));
                shadowLabel.setTextColor(getResources().getColor(R.color.white));
                shaderLabel.setTextColor(getResources().getColor(R.color.white));
                shadowSeekLayout.setVisibility(View.GONE);
                sizeLayout.setVisibility(View.GONE);
                recycleLayout.setVisibility(View.VISIBLE);
                sizeSeekBar.setVisibility(View.GONE);
                shadowSeekBar.setVisibility(View.GONE);
                colorRecycler.setVisibility(View.VISIBLE);
                // Mode 1 keeps the colour list tied to the text colour, while the shadow tab
                // passes the same list with mode 3.
                allAdapter.setwhichitems(colors, 1);
            }
        });

        // Shadow tab: the only tab that shows a list and a slider together, so a colour and a
        // radius can be chosen on one screen.
        shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorIcon.setColorFilter(context.getResources().getColor(R.color.white));
                textStyleIcon.setColorFilter(context.getResources().getColor(R.color.white));
                textSizeIcon.setColorFilter(context.getResources().getColor(R.color.white));
                shadowIcon.setColorFilter(context.getResources().getColor(R.color.colorAccent));
                shaderIcon.setColorFilter(context.getResources().getColor(R.color.white));
                colorLabel.setTextColor(getResources().getColor(R.color.white));
                textStyleLabel.setTextColor(getResources().getColor(R.color.white));
                textSizeLabel.setTextColor(getResources().getColor(R.color.white));
                shadowLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                shaderLabel.setTextColor(getResources().getColor(R.color.white));
                sizeLayout.setVisibility(View.GONE);
                shadowSeekLayout.setVisibility(View.VISIBLE);
                recycleLayout.setVisibility(View.VISIBLE);
                shadowSeekBar.setVisibility(View.VISIBLE);
                sizeSeekBar.setVisibility(View.GONE);
                colorRecycler.setVisibility(View.VISIBLE);
                allAdapter.setwhichitems(colors, 3);
            }
        });

        shadowSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same delta rule as the size slider, so the radius equals the current progress:
                // moving from 0 to 12 gives a 12 pixel blur. The zero offsets centre the shadow
                // behind the text.
                shadowRadius = shadowRadius +(progress-lastShadowProgress);
                lastShadowProgress = progress;
                tvTextView.setShadowLayer(shadowRadius, 0 , 0 , shadowColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Renders the text and returns to the caller only after at least one edit.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check covers only the never-edited case; text typed and then deleted leaves
                // an empty string, which still passes and gives a bitmap of an empty layout.
                if (inputText != null){
                    drawText(inputText);
                    Intent intent = new Intent();
                    // The returned intent has no extras; the image is left in the static
                    // textBitmap that drawText just filled.
                    setResult(101, intent);
                    finish();
                }else {
                    Toast.makeText(context, "Please Enter text.....", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Sets the shadow colour from the palette entry at the given index and reapplies it with the
     * current radius, so a colour picked before the slider moves stays invisible while the radius
     * is 0. This method is not called anywhere in this class.
     */
    public void setShodow(int index) {
        shadowColor = Color.parseColor(colors[index]);
        tvTextView.setShadowLayer(shadowRadius, 0 , 0 , shadowColor);
    }

    /**
     * Sets the text colour from the palette entry at the given position and applies it to the
     * preview; drawText later uses the same value. Valid positions run from 0 to one less than the
     * palette length. This method is not called anywhere in this class.
     */
    public void setcolor(int position) {
        textColor = Color.parseColor(colors[position]);
        tvTextView.setTextColor(textColor);
    }

}
