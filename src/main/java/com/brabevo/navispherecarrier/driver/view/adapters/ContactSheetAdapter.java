/*
 * Shows an array of Contact values in a RecyclerView with one ContactView per row. Each row is
 * inflated from a layout whose root must be a ContactView. It gets the shared phone and email
 * listeners once at creation and is refilled with its contact on every bind.
 */
package com.brabevo.navispherecarrier.driver.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brabevo.navispherecarrier.domain.contact.Contact;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.view.load.ContactView;

public class ContactSheetAdapter extends RecyclerView.Adapter<ContactSheetAdapter.ViewHolder> {

    private Contact[] contacts;
    private ContactView.PhoneListener phoneListener;
    private ContactView.EmailListener emailListener;

    public ContactSheetAdapter(Contact[] contacts, ContactView.PhoneListener phoneListener,
            ContactView.EmailListener emailListener) {
        this.contacts = contacts;
        this.phoneListener = phoneListener;
        this.emailListener = emailListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast throws ClassCastException if the inflated layout's root is not a ContactView.
        ContactView contactView = (ContactView) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_contact_inflatable, parent, false);

        // The listeners do not depend on the row's contact, so they are attached once per created
        // view rather than on every bind.
        contactView.setPhoneListener(this.phoneListener);
        contactView.setEmailListener(this.emailListener);
        return new ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null array is never indexed here, because getItemCount reports 0 for it and the
        // RecyclerView then binds no rows.
        Contact c = this.contacts[position];
        holder.contactView.showContact(c);
    }

    @Override
    public int getItemCount() {
        return (this.contacts != null) ? this.contacts.length : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ContactView contactView;

        public ViewHolder(View v) {
            super(v);
            // The cast matches onCreateViewHolder, which passes only ContactView instances to this
            // constructor.
            contactView = (ContactView) v;
        }
    }
}
