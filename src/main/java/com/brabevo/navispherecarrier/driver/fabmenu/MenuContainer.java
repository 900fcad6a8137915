/*
 * Stacks menu item views keyed by position, adds them as children with only the first showing, and
 * fans them out or gathers them back by animating their vertical offset. Items must be registered
 * and the displacement set before createMenu and expandMenu run, since both read the stored count
 * and entries.
 */
package com.brabevo.navispherecarrier.driver.fabmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brabevo.android.core.view.ViewUtils;

import java.util.List;

@CoordinatorLayout.DefaultBehavior(CoordinatorLayout.Behavior.class)
public class MenuContainer extends CoordinatorLayout {

    private Context context;
    /**
     * Keyed by position from 0. The loops call get(i) for 0 to menuSize - 1, so they rely on the
     * keys having no gaps.
     */
    private SparseArray<MenuItem> menuItems = new SparseArray<>();
    private int menuSize;
    /**
     * A dimension resource id, not a pixel value. expandMenu resolves it through the resources on
     * each call.
     */
    private int menuDisplacement;

    public MenuContainer(Context context) {
        super(context);
        init(context);
    }

    public MenuContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MenuContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
    }

    public void addMenuItem(MenuItem menuItem){
        menuItems.append(menuItems.size(), menuItem);
        menuSize = menuItems.size();
    }

    public void addMenuItems(List<MenuItem> menuItemList){
        int listSize = menuItemList.size();
        for (int i = 0; i < listSize; i++) {
            menuItems.append(i, menuItemList.get(i));
        }
        menuSize = menuItems.size();
    }

    public void setMenuDisplacement(int displacement){
        menuDisplacement = displacement;
    }

    public void createMenu() {

        MenuItem menuItem;
        int menuCount = menuSize;
        // Children are added from the last item down, so item 0 is added last and drawn above the
        // others. It is also the only item left visible while the menu is closed.
        for (int i = menuCount -1; i >= 0; i--) {
            menuItem = menuItems.get(i);
            if(i != 0){
                ViewUtils.setToInvisible(menuItem);
            }
            addView(menuItems.get(i));
        }
        invalidate();
    }

    public void expandMenu(){
        menuVisibility(true);

        for (int i = 0; i < menuSize; i++) {
            MenuItem menuItem = menuItems.get(i);
            // Item i moves down by i times the displacement over 400 ms. With a displacement of
            // 48px, items 0, 1 and 2 end at 0, 48 and 96px.
            menuItem.animate().setDuration(400).translationY(i * (getContext().getResources().getDimension(menuDisplacement)));
        }
    }

    public void collapseMenu(){

        for (int i = 0; i < menuSize; i++) {
            MenuItem menuItem = menuItems.get(i);
            // Collapsing uses the default animation duration, and the loop below then hides every
            // item, including item 0.
            menuItem.animate().translationY(0);
        }
        menuVisibility(false);
    }

    private void menuVisibility(boolean isVisible){
        for (int i = 0; i < menuSize; i++) {
            if(isVisible){
                ViewUtils.setToVisible(menuItems.get(i));
            } else {
                ViewUtils.setToInvisible(menuItems.get(i));
            }
        }
    }
}
