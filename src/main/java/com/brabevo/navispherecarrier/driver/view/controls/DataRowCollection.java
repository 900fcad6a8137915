/*
 * Holds a sequence of DataRow views inside the datacollection_root layout of its inflated content.
 * addDataRow sets each row's top-spacer flag and records the row in rowList. It then appends the
 * row to that inner layout. Nothing in this class removes rows, so rowList only grows.
 */
package com.brabevo.navispherecarrier.driver.view.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brabevo.navispherecarrier.driver.R;

import java.util.ArrayList;
import java.util.List;

public class DataRowCollection extends LinearLayout {

    private Context context;
    private View root;
    private LinearLayout layout;
    private List<DataRow> rowList;

    public DataRowCollection(Context context) {
        super(context);
        init(context);
    }

    public DataRowCollection(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DataRowCollection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DataRowCollection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.root = inflate(context, R.layout.control_datarow_collection, this);
        // Rows are added to this inner layout, not directly to the collection view. The cast
        // requires datacollection_root to be a LinearLayout.
        this.layout = (LinearLayout) this.root.findViewById(R.id.datacollection_root);
        this.rowList = new ArrayList<>();
    }

    public void addDataRow(DataRow dataRow) {
        // The flag is computed before the add, so it counts earlier rows only. The first call sees
        // 0 and passes false, and the third sees 2 and passes true.
        dataRow.topSpacerVisible(rowList.size() > 0);
        this.rowList.add(dataRow);
        this.layout.addView(dataRow);
    }
}
