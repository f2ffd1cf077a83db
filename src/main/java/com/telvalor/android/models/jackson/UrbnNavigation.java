/*
 * Top-level navigation menu read from JSON, whose child items start as an empty list so a missing
 * key still iterates.
 */
package com.telvalor.android.models.jackson;

import java.util.ArrayList;
import java.util.List;

public class UrbnNavigation extends UrbnSerializable {

    public String type;
    public String id;
    public String slug;
    public String displayName;
    public List<UrbnNavigationItem> navigationItems = new ArrayList();

}
