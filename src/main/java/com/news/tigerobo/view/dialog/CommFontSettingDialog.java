/*
 * Shows a bottom sheet where the user picks a text size of small, middle or large, stores the
 * choice under the "font_size" preference key and reports it through FontChangListener. The
 * constructor sets up the window, wires the click handlers, reads the stored size into fontSize
 * and calls updatUI to mark it. onClick sets fontSize, notifies the listener, writes the
 * preference and calls updatUI again. Because updatUI also dismisses the dialog, each pick closes
 * the sheet. The isNightMode argument drives text and line colours, while the check icons follow
 * TigerApplication.isDarkMode().
 */
package com.news.tigerobo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

public class CommFontSettingDialog extends Dialog implements View.OnClickListener {
    private ImageView smallSelect,bigSelect,middleSelect;
    private TextView smallText,bigText;
    private FontChangListener fontChangListener;
    /**
     * The listener may be null, because onClick checks it before each callback. isNightMode only
     * changes backgrounds and text colours; it does not affect which icon set updatUI uses.
     */
    public CommFontSettingDialog(Context context,FontChangListener listener ,boolean isNightMode) {
        super(context, R.style.CommDialogStyle);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        fontChangListener = listener;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getWindow();
        // Bottom gravity with MATCH_PARENT width and zero decor padding lays the sheet across the
        // full width of the bottom edge; any padding the dialog theme puts on the decor view would
        // otherwise inset it.
        window.setGravity(Gravity.BOTTOM);

        window.getDecorView().setPadding(0, 0, 0, 0);
        // copyFrom starts from the window's current attributes, so only width and height change
        // when they are set back.
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        View view = LayoutInflater.from(context).inflate(R.layout.comm_font_setting_digalog, null);
        setContentView(view);
        // A transparent root lets the rounded content background show without a filled rectangle
        // behind it.
        view.setBackgroundColor(0);


        smallText = view.findViewById(R.id.small_text);
        smallText.setOnClickListener(this);
        bigText = view.findViewById(R.id.big_text);
        bigText.setOnClickListener(this);

        smallSelect = view.findViewById(R.id.small_select);
        smallSelect.setOnClickListener(this);
        bigSelect = view.findViewById(R.id.big_select);
        bigSelect.setOnClickListener(this);
        middleSelect = view.findViewById(R.id.middle_select);
        middleSelect.setOnClickListener(this);

        // The cancel row closes the sheet without touching fontSize or the stored preference.
        view.findViewById(R.id.cancel_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        //大小
        fontSize = SPUtils.getInstance().getInt("font_size",0);
        // This marks the stored size before the dialog is shown; the dismiss inside updatUI runs
        // at this point too, before any show call.
        updatUI();

        // These colours are fixed at construction; a later change of mode does not recolour an
        // open dialog.
        if (isNightMode){
            RelativeLayout content = view.findViewById(R.id.content);
            content.setBackgroundResource(R.drawable.bg_ff3b3d40_top_radius_12dp);
            TextView title = view.findViewById(R.id.title_tv);
            title.setTextColor(context.getResources().getColor(R.color.white));
            TextView subTitle = view.findViewById(R.id.sub_title_tv);
            subTitle.setTextColor(context.getResources().getColor(R.color.white_translucent50));
            smallText.setTextColor(context.getResources().getColor(R.color.white));
            bigText.setTextColor(context.getResources().getColor(R.color.white));
            View leftLine = view.findViewById(R.id.left_line);
            leftLine.setBackgroundColor(context.getResources().getColor(R.color.font_line_night));
            View rightLine = view.findViewById(R.id.right_line);
            rightLine.setBackgroundColor(context.getResources().getColor(R.color.font_line_night));
        }
    }
    /**
     * Any value outside 0 to 3 matches no case in updatUI, so all three icons keep whatever the
     * layout gave them.
     */
    private int fontSize;//0默认。1小，2中，3大
    /**
     * Puts the "set" icon on the selected size and the default icon on the other two, choosing
     * night or day drawables from TigerApplication.isDarkMode(), then closes the dialog.
     */
    private void updatUI() {
        // For example, fontSize 3 gives small and middle the default icon and big the set icon.
        switch (fontSize){
            case 1:
                if (TigerApplication.isDarkMode()){
                    smallSelect.setImageResource(R.drawable.font_set_icon_night);
                    middleSelect.setImageResource(R.drawable.font_def_icon_night);
                    bigSelect.setImageResource(R.drawable.font_def_icon_night);
                }else {
                    smallSelect.setImageResource(R.drawable.font_set_icon);
                    middleSelect.setImageResource(R.drawable.font_def_icon);
                    bigSelect.setImageResource(R.drawable.font_def_icon);
                }
                break;
            // 0 means no choice has been saved, and it is shown as middle so one option is always
            // marked.
            case 0:
            case 2:
                if (TigerApplication.isDarkMode()){
                    smallSelect.setImageResource(R.drawable.font_def_icon_night);
                    middleSelect.setImageResource(R.drawable.font_set_icon_night);
                    bigSelect.setImageResource(R.drawable.font_def_icon_night);
                }else {
                    smallSelect.setImageResource(R.drawable.font_def_icon);
                    middleSelect.setImageResource(R.drawable.font_set_icon);
                    bigSelect.setImageResource(R.drawable.font_def_icon);
                }
                break;
            case 3:
                if (TigerApplication.isDarkMode()){
                    smallSelect.setImageResource(R.drawable.font_def_icon_night);
                    middleSelect.setImageResource(R.drawable.font_def_icon_night);
                    bigSelect.setImageResource(R.drawable.font_set_icon_night);
                }else {
                    smallSelect.setImageResource(R.drawable.font_def_icon);
                    middleSelect.setImageResource(R.drawable.font_def_icon);
                    bigSelect.setImageResource(R.drawable.font_set_icon);
                }
                break;
        }

        // Every refresh ends here, so a tap on any size closes the sheet right after the icons
        // change.
        dismiss();
    }

    /**
     * Returns this so a caller can build and show the dialog in one expression; VdsAgent is told
     * only after super.show has run.
     */
    public CommFontSettingDialog showDialog(){
        super.show();
        VdsAgent.showDialog((Dialog) this);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window=getWindow();
        // The window background is cleared so only the layout's own backgrounds, such as the
        // rounded night drawable, are drawn.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }


    /**
     * Each branch runs in the same order: set the field, call the listener, persist, then refresh
     * and dismiss. The listener runs before the put, so a listener that reads "font_size" during
     * the callback still sees the previous value.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.small_select:
                fontSize = 1;
                if (fontChangListener!=null){
                    fontChangListener.onFontChang(1);
                }
                SPUtils.getInstance().put("font_size",fontSize);
                 updatUI();
                break;
            case R.id.middle_select:
                fontSize = 2;
                if (fontChangListener!=null){
                    fontChangListener.onFontChang(2);
                }
                SPUtils.getInstance().put("font_size",fontSize);
                updatUI();
                break;
            case R.id.big_select:
                fontSize = 3;
                if (fontChangListener!=null){
                    fontChangListener.onFontChang(3);
                }
                SPUtils.getInstance().put("font_size",fontSize);
                 updatUI();
                break;
        }
    }

    /**
     * type is the new size: 1 small, 2 middle or 3 large. The value 0 is never passed.
     */
    public interface FontChangListener{
        void onFontChang(int type);
    }
}
