// Stand-in for the support library's HTML helper: hands on to AndroidX HtmlCompat.
package markup;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class HtmlParser {
    public static Spanned parse(String source) {
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
