/*
 * One content list entry, in which every field, counts and dates included, is a string.
 */
package app.model;

/**
 * One content entry of a list page.
 */
public class ContentItem {
    public String id, title, image, publishDate, categoryTitle, duration, viewed, url, typeTitle, typeId,
            userRoleId, orientation, userRoleTitle;
}
