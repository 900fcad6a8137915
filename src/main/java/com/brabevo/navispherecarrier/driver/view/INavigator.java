/*
 * Navigation contract that every activity hosting a BaseFragment must implement, since
 * BaseFragment casts its host to this type in onAttach.
 */
package com.brabevo.navispherecarrier.driver.view;

public interface INavigator {

    /**
     * Moves to the given fragment.
     */
    void navigateTo(BaseFragment fragment);

    void navigateBack();

}
