/*
 * Lets PdfDocument write files under Robolectric, which has no native PDF backend. startPage hands
 * out a page whose canvas draws on a bitmap. finishPage turns the text that canvas recorded into a
 * PDF content stream and stores it, with the page size, in two lists that stay index-aligned.
 * writeTo then writes a catalog, a page tree, a font, and a page plus stream for each stored page.
 * Only pages passed to finishPage before writeTo appear in the output.
 */
package pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowCanvas.TextHistoryEvent;

/**
 * The host's PDF writer: Robolectric runs android.graphics.pdf.PdfDocument without its native PDF backend, so each
 * page gets a canvas that records the text drawn on it, and writeTo writes the pages as a plain PDF (the texts in
 * Helvetica where they were drawn).
 */
@Implements(PdfDocument.class)
public class PdfDocumentShadow {
    /**
     * One content stream per finished page, in finish order; entry i pairs with sizes entry i.
     */
    private final List<String> contents = new ArrayList<>();
    private final List<int[]> sizes = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws ReflectiveOperationException {
        // Page has no public constructor, so reflection wraps the new canvas and the given info.
        Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        page.setAccessible(true);
        Bitmap bitmap = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        return page.newInstance(new Canvas(bitmap), info);
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        ShadowLegacyCanvas canvas = Shadow.extract(page.getCanvas());
        int height = page.getInfo().getPageHeight();
        StringBuilder text = new StringBuilder("BT /F1 10 Tf\n");
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            TextHistoryEvent drawn = canvas.getDrawnTextEvent(i);
            // Backslashes are escaped first so the backslashes added before parentheses are not
            // doubled.
            String escaped = drawn.text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            // Canvas y grows downward but PDF y grows upward from the bottom, so y is flipped:
            // text drawn at y 40 on an 842-high page lands at 802.
            text.append("1 0 0 1 ").append(drawn.x).append(' ').append(height - drawn.y).append(" Tm (").append(escaped).append(") Tj\n");
        }
        contents.add(text.append("ET").toString());
        sizes.add(new int[]{page.getInfo().getPageWidth(), height});
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // Objects: 1 catalog, 2 page tree, 3 font, then a page and its content stream for each page.
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < contents.size(); i++) {
            // Page i is object 4+2i and its stream is 5+2i, so two pages give pages 4 and 6 and
            // streams 5 and 7.
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + contents.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < contents.size(); i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + sizes.get(i)[0] + " " + sizes.get(i)[1] + "]"
                    + " /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            // Length counts ISO-8859-1 bytes, the same encoding the stream is written in, so each
            // char is one byte.
            byte[] stream = contents.get(i).getBytes(StandardCharsets.ISO_8859_1);
            objects.add("<< /Length " + stream.length + " >>\nstream\n" + contents.get(i) + "\nendstream");
        }
        // Everything is buffered first so pdf.size() gives each object's byte offset for the xref
        // table.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.size());
            pdf.write(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        int xref = pdf.size();
        // Entry 0 is the free-list head and Size counts it, so one page (five objects) gives Size
        // 6.
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            // Each xref entry must be exactly 20 bytes: a 10-digit offset, a 5-digit generation,
            // n, then space and newline.
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        pdf.write(tail.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(pdf.toByteArray());
    }
}
