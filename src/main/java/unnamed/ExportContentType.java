/*
 * Three export content options; the enum declares no behaviour itself.
 */
package unnamed;

public enum ExportContentType {
    LINKS_ONLY,
    FOLDERS_AND_LINKS,
    TAGS_FOLDERS_LINKS
}
