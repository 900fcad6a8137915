package com.brabevo.navispherecarrier.domain.contact;

import com.google.gson.annotations.SerializedName;

/**
 * A person (or a branch office) the driver can reach about a load.
 */
public class Contact {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private Phone phone;

    @SerializedName("branch")
    private Branch branch;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public Phone getPhone() {
        return phone;
    }

    /**
     * The branch the contact speaks for, or null for a personal contact.
     */
    public Branch getBranch() {
        return branch;
    }

    /**
     * A branch office.
     */
    public static class Branch {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
