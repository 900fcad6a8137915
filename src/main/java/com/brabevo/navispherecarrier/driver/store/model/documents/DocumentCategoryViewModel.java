/*
 * Holds the document categories a user may query and turns them into either a URL query string or
 * a list of server ids. The constructor fills the list once, so both outputs reflect the same
 * categories.
 */
package com.brabevo.navispherecarrier.driver.store.model.documents;

import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.document.DocumentCategory;

import java.util.ArrayList;
import java.util.List;

public class DocumentCategoryViewModel {
    private List<DocumentCategory> mCategoryList = new ArrayList<>();

    public DocumentCategoryViewModel(IUser user) {
        setValidCategories(user);
    }

    private void setValidCategories(IUser user) {
        mCategoryList.add(DocumentCategory.GENERAL);
    }

    /**
     * Emits "?category=<id>" for the first category and "&category=<id>" for each later one. With
     * GENERAL as the only entry, the result is a single "?category=" followed by its server id. An
     * empty list gives an empty string.
     */
    public String getQueryString() {
        if (mCategoryList.size() < 1) {
            return "";
        }

        StringBuilder queryBuilder = new StringBuilder();
        int size = mCategoryList.size();

        for (int i = 0; i < size; i++) {
            if (i == 0) {
                queryBuilder.append("?");
            } else {
                queryBuilder.append("&");
            }
            queryBuilder.append("category=");
            queryBuilder.append(mCategoryList.get(i).getServerId());

        }
        return queryBuilder.toString();
    }


    /**
     *
     * @return The server ids of the categories.
     */
    public List<Integer> getCategoryList() {
        // Maps each held category to its server id, in list order, into a new list.
        List<Integer> categories = new ArrayList<>();
        for (DocumentCategory category : mCategoryList) {
            categories.add(category.getServerId());
        }
        return categories;
    }

}
