/*
 * A plain holder for one comment, with every value kept as text, the rating included.
 */
package models;

/**
 * One comment of a content item.
 */
public class CommentItem {
    public String username, userId, text, time, rate, userImage;
}
