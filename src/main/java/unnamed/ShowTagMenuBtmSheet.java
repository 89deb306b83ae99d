/*
 * Screen event carrying the tag picked for a tag menu bottom sheet, compared, hashed and printed
 * by that tag alone.
 */
package unnamed;

import com.brarovik.linkora.domain.model.tag.Tag;

public final class ShowTagMenuBtmSheet implements CollectionsScreenEvent {
    public final Tag selectedTag;

    public ShowTagMenuBtmSheet(Tag selectedTag) {
        // The tag is not null-checked here, but equals and hashCode dereference it, so a null tag
        // makes them throw NullPointerException.
        this.selectedTag = selectedTag;
    }

    @Override
    public final boolean equals(Object o) {
        if ( this == o ) return true;
        if (!(o instanceof ShowTagMenuBtmSheet)) return false;
        ShowTagMenuBtmSheet other = (ShowTagMenuBtmSheet) o;
        if (!selectedTag.equals(other.selectedTag)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return selectedTag.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowTagMenuBtmSheet(selectedTag=" + selectedTag + ")";
    }
}
