/*
 * Lists stops as one text line each for an adapter-backed list widget. getView either reuses a
 * recycled row's holder from its tag or inflates a new row and tags it. It then writes a pick or
 * drop label built from the stop's location name. Any other stop type sends the label to
 * ViewUtils.setToGone.
 */
package com.brabevo.navispherecarrier.driver.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabevo.android.core.view.ViewUtils;
import com.brabevo.navispherecarrier.domain.load.StopDetail;
import com.brabevo.navispherecarrier.domain.load.StopType;
import com.brabevo.navispherecarrier.driver.R;

public class DocumentStopAdapter extends ArrayAdapter<StopDetail> {

    /**
     * Holds the same array that is passed to the ArrayAdapter constructor, and getView indexes it
     * directly by position.
     */
    private final StopDetail[] stopDetails;
    private Context context;

    public DocumentStopAdapter(Context context, StopDetail[] array) {
        super(context, R.layout.document_detail_stops_list, array);
        this.stopDetails = array;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.document_detail_stops_list, null);
            vh = new ViewHolder(convertView);
            vh.stopTypeTextView.setTag(vh);
            // The else branch reads the holder back from this tag, so a new row must carry it
            // before it is returned for reuse.
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // A recycled row may come from a stop that took the else branch, so visibility is reset
        // before the stop type is checked.
        vh.stopTypeTextView.setVisibility(View.VISIBLE);
        // Pick and Drop each format their own string resource, passing getLocationName() as the
        // argument.
        if (stopDetails[position].getStopType() == StopType.Pick) {
            vh.stopTypeTextView.setText(context.getString(R.string.stop_type_pick_document, stopDetails[position].getLocationName()));
        } else if (stopDetails[position].getStopType() == StopType.Drop) {
            vh.stopTypeTextView.setText(context.getString(R.string.stop_type_drop_document, stopDetails[position].getLocationName()));
        } else {
            ViewUtils.setToGone(vh.stopTypeTextView);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.stop_type_text) TextView stopTypeTextView;

        ViewHolder(View view) {
            // Fills stopTypeTextView through this holder's binding class, so a row layout without
            // the id fails here.
            ButterKnife.bind(this, view);
        }
    }
}
