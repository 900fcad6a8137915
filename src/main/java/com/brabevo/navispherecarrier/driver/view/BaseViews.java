/*
 * Holds an inflated root view and binds annotated view fields of subclasses to it through
 * ButterKnife at construction.
 */
package com.brabevo.navispherecarrier.driver.view;

import android.view.View;

import butterknife.ButterKnife;

public class BaseViews {

    private View mRoot;

    protected BaseViews(View root) {
        mRoot = root;
        // Binding here means subclass view fields are filled before the subclass constructor body
        // runs.
        ButterKnife.bind(this, mRoot);
    }

    public View getRoot() {
        return mRoot;
    }

}
