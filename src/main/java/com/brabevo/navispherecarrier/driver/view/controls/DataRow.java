/*
 * A row showing a label and a value. Every constructor inflates control_data_row into this layout
 * and wraps it in a Views holder. setLabel and setValue write to that holder's label and value
 * fields, and do nothing while views is null. topSpacerVisible passes its flag to
 * ViewUtils.setVisibilityGone for the spacer.
 */
package com.brabevo.navispherecarrier.driver.view.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brabevo.android.core.view.ViewUtils;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.BaseViews;

public class DataRow extends RelativeLayout {

    private Context context;
    private Views views;

    public DataRow(Context context) {
        super(context);
        init(context);
    }

    public DataRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DataRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DataRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Passing this as the root attaches the inflated content to the row itself, and the call
        // returns that same root. Views therefore looks up its fields inside the row.
        View root = inflate(context, R.layout.control_data_row, this);
        views = new Views(root);
    }

    public void setLabel(String label) {
        // views is assigned in init, which each constructor calls right after super, so this guard
        // matters only for a call made before init finishes.
        if(this.views == null) {
            return;
        }
        this.views.label.setText(label);
    }

    public void setValue(String value) {
        if(this.views == null) {
            return;
        }
        this.views.value.setText(value);
    }

    public void topSpacerVisible(boolean visible) {
        // DataRowCollection passes false for its first row and true for every later one.
        ViewUtils.setVisibilityGone(this.views.topSpacer, visible);
    }

    static class Views extends BaseViews {
        @BindView(R.id.data_row_label) TextView label;
        @BindView(R.id.data_row_value) TextView value;
        @BindView(R.id.data_row_top_spacer) View topSpacer;

        protected Views(View rootView) {
            super(rootView);
        }
    }
}
