/*
 * Builds a row from a floating action button with a text label placed to its left; createItem does
 * the building and showText fades the label in or out. The whole row takes the click listener.
 * createItem must run before showText, because the label and button exist only after it.
 */
package com.brabevo.navispherecarrier.driver.fabmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevo.android.core.view.AnimatorUtils;
import com.brabevo.android.core.view.ViewUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MenuItem extends RelativeLayout {

    private Context context;
    /**
     * Stays null unless the two- or three-argument constructor ran. In that case the button is
     * built with no XML attributes and a default style attribute of 0.
     */
    private AttributeSet attributeSet = null;
    private TextView customTextView;
    private int defStyleAttr;
    private FloatingActionButton fab;

    public MenuItem(Context context) {
        super(context);
        init(context);
    }

    public MenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        attributeSet = attrs;
    }

    public MenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        attributeSet = attrs;
        this.defStyleAttr = defStyleAttr;
    }

    public MenuItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    //Initialization of FAB MenuItem
    private void init(Context context){
        this.context = context;
        // A generated id gives the row an id even when it is built in code rather than inflated.
        setId(ViewUtils.generateViewId());
    }

    //Create FAB MenuItem
    public void createItem(int icon, int background, int text, View.OnClickListener onClickListener){

        setOnClickListener(onClickListener);
        fab = new FloatingActionButton(context, attributeSet, defStyleAttr);
        fab.setId(ViewUtils.generateViewId());
        // icon and text are resource ids, while background is passed to setBackgroundColor as a
        // color value, not a resource id.
        fab.setImageResource(icon);
        fab.setBackgroundColor(background);
        LayoutParams fabParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        fab.setLayoutParams(fabParams);
        customTextView = new TextView(context);
        customTextView.setText(text);
        customTextView.setId(ViewUtils.generateViewId());
        addView(fab);
        addView(customTextView);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // The rule refers to the button's id, which is why that id is set before the rule is
        // built. LEFT_OF keeps the label on the button's left side.
        textParams.addRule(RelativeLayout.LEFT_OF, fab.getId());
        customTextView.setLayoutParams(textParams);
        invalidate();
    }

    public void showText(boolean visible){

        if(visible){
            AnimatorUtils.fadeInAndShow(customTextView);
        } else {
            AnimatorUtils.fadeOutAndHide(customTextView);
        }
    }
}
