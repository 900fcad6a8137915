/*
 * Lists the app-private storage directories, each mapped to the folder name that getDirectoryName
 * returns.
 */
package com.brabevo.navispherecarrier.driver.data;

public enum DataDirectory {

    Documents("Documents");

    private String mName;

    DataDirectory(String name) {
        mName = name;
    }

    public String getDirectoryName() {
        return mName;
    }

}
