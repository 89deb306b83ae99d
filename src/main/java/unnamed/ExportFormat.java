/*
 * Three export formats, JSON, HTML and CER, declared in that order.
 */
package unnamed;

public enum ExportFormat {
    JSON,
    HTML,
    CER;

    ExportFormat(){}
}
