/*
 * Contract for a title with one action whose text, visibility and click listener are set
 * separately.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

public interface ITitleAction {
    public interface TitleActionListener {
        void onActionClick();
    }

    void setActionText(String actionText);
    void setTitleListener(TitleActionListener listener);
    void showTitleAction(boolean shouldShow);
}
