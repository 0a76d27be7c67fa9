// Stands for zxing-android-embedded IntentResult (shrunk name; its constructors are package-private there):
// the scan result read from the activity result, a_4 = contents.
package f.d.f.t.a;

public final class b_2 {
    public final String a_4;
    public final String formatName;
    public final byte[] rawBytes;
    public final Integer orientation;
    public final String errorCorrectionLevel;
    public final String barcodeImagePath;

    public b_2() {
        this(null, null, null, null, null, null);
    }

    public b_2(String contents, String formatName, byte[] rawBytes, Integer orientation,
               String errorCorrectionLevel, String barcodeImagePath) {
        this.a_4 = contents;
        this.formatName = formatName;
        this.rawBytes = rawBytes;
        this.orientation = orientation;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.barcodeImagePath = barcodeImagePath;
    }
}
