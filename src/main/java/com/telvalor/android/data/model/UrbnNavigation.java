/*
 * A navigation menu: identifiers and display name plus the root list of nested navigation items.
 */
package com.telvalor.android.data.model;

import java.util.ArrayList;
import java.util.List;

public class UrbnNavigation extends UrbnSerializable {

	public String id;
	public String slug;
	public String type;
	public String displayName;
	public List<UrbnNavigationItem> navigationItems = new ArrayList<>();
}
