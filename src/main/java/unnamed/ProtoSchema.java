/*
 * Builds a default entry schema once at class load, with a string key type, a message value type
 * and the default value from MessageInfo.create().
 */
package unnamed;

public abstract class ProtoSchema {

    public static final MessageSchema DEFAULT_ENTRY;

    static {
        StringFieldType keyType = FieldTypes.STRING;
        MessageFieldType valueType = FieldTypes.MESSAGE;
        MessageInfo defaultValue = MessageInfo.create();
        DEFAULT_ENTRY = new MessageSchema(keyType, valueType, defaultValue);
    }
}
