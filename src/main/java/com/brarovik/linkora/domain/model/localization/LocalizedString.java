/*
 * Immutable value holding one translated string: a language code, a string key and its text, each
 * required to be non-null. Equality compares all three fields, and the hash and text form combine
 * them as well. The text form always reports id=0, and the hash starts from the hash of 0L.
 */
package com.brarovik.linkora.domain.model.localization;

import unnamed.CommonUtils;
import unnamed.ComposerUtil;
import unnamed.ObjectUtil;

public final class LocalizedString {
    public final String languageCode;
    public final String stringName;
    public final String stringValue;

    public LocalizedString(String str, String str2, String str3) {
        // Each getClass() call throws NullPointerException on a null argument, before any field is
        // assigned.
        str.getClass();
        str2.getClass();
        str3.getClass();
        this.languageCode = str;
        this.stringName = str2;
        this.stringValue = str3;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LocalizedString) && ObjectUtil.areEqual(this.languageCode, ((LocalizedString) obj).languageCode) && ObjectUtil.areEqual(this.stringName, ((LocalizedString) obj).stringName) && ObjectUtil.areEqual(this.stringValue, ((LocalizedString) obj).stringValue);
        }
        return true;
    }

    public final int hashCode() {
        return this.stringValue.hashCode() + CommonUtils.hashCombineString(CommonUtils.hashCombineString(Long.hashCode(0L) * 31, 31, this.languageCode), 31, this.stringName);
    }

    public final String toString() {
        return ComposerUtil.finishString(CommonUtils.newBuilderConcat5("LocalizedString(id=0, languageCode=", this.languageCode, ", stringName=", this.stringName, ", stringValue="), this.stringValue, ")");
    }
}
