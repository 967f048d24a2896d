/*
 * One category row, with its id, image and title as strings.
 */
package app.model;

/**
 * One category row.
 */
public class CategoryItem {
    public String id, image, title;
}
