/*
 * Shows one contact as a row with name, phone and email, and passes taps on the phone or email
 * area to listeners the owner sets. init inflates the row layout into this LinearLayout and builds
 * Views once per constructor. showContact fills the text from a ContactViewModel and stores the
 * contact that later taps hand back, so it should be called before the row can be tapped.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brabevo.navispherecarrier.domain.contact.Contact;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.store.model.ContactViewModel;
import com.brabevo.navispherecarrier.driver.view.BaseViews;

public class ContactView extends LinearLayout {
    public interface PhoneListener {
        void onClick(Contact contact);
    }

    public interface EmailListener {
        void onClick(Contact contact);
    }

    private PhoneListener phoneCallListener;
    private EmailListener emailSendListener;

    /**
     * The ContactView$Views_ViewBinding class fills these fields, so they must not be private.
     */
    static class Views extends BaseViews {
        @BindView(R.id.contact_name)
        TextView contactName;
        @BindView(R.id.contact_phone)
        TextView contactPhone;
        @BindView(R.id.contact_email)
        TextView contactEmail;
        @BindView(R.id.contact_phone_container)
        View contactPhoneContainer;
        @BindView(R.id.contact_email_container)
        View contactEmailContainer;

        protected Views(View rootView) {
            super(rootView);
        }
    }

    private Contact contact;
    private Views views;

    public ContactView(Context context) {
        super(context);
        init(context);
    }

    public ContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContactView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setPhoneListener(PhoneListener l) {
        phoneCallListener = l;
    }

    public void setEmailListener(EmailListener l) {
        emailSendListener = l;
    }

    private void init(Context context) {
        inflate(context, R.layout.contact_screen_rep_row, this);
        views = new Views(this);

        // The lambdas read the listener and contact fields when the tap happens, so values set
        // after init are still used. The matching setter must be called before the first tap,
        // because the listener is invoked without a check.
        views.contactPhoneContainer.setOnClickListener(v -> phoneCallListener.onClick(contact));
        views.contactEmailContainer.setOnClickListener(v -> emailSendListener.onClick(contact));
    }

    public void showContact(Contact contact) {
        this.contact = contact;

        // A new view model is built on each call from the current context and the given contact.
        ContactViewModel contactVM = new ContactViewModel(getContext(), contact);

        views.contactName.setText(contactVM.repName(contact));
        views.contactEmail.setText(contactVM.repEmail(contact));
        views.contactPhone.setText(contactVM.phoneNumber(contact));

        // For a branch contact, the email text is made non-clickable.
        if (contactVM.isBranchContact(contact)) {
            views.contactEmail.setClickable(false);
        }
    }
}
