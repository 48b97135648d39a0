// Stand-in for the analytics SDK's upload types: only the constant this project uses.
package app.measurement;

public enum UploadType {
    SGTM_CLIENT
}
