/*
 * Turns an image at a content Uri into a Base64 JPEG string inside a coroutine body. g builds a
 * fresh instance through j and runs l. l reads the stream, decodes it, shrinks it to at most 1280
 * px on its longer side and compresses it.
 */
package app.obd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class PhotoEncoder extends b3.i_2 implements i3.e_2 {
    public final Context context;
    public final Uri uri;

    public PhotoEncoder(Context context, Uri uri, Z2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        u3.B_2 coroutineScope = (u3.B_2) obj;
        return ((PhotoEncoder) j((Z2.d_2) obj2, coroutineScope)).l(V2.o_2.a);
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object obj) {
        return new PhotoEncoder(this.context, this.uri, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            Bitmap bitmap;
            android.support.v4.media.session.b_2.X(obj);
            // The result goes to j3.j_2.b before use, and the stream is handed to W2.n_2.i on both
            // the failing and the normal path.
            InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
            j3.j_2.b(openInputStream);
            String str = "Couldn't open that image";
            try {
                bitmap = BitmapFactory.decodeStream(openInputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    W2.n_2.i(openInputStream, th);
                }
            }
            W2.n_2.i(openInputStream, null);
            // decodeStream returns null when the data cannot be decoded, and that case throws with
            // the Couldn't open that image message.
            if (bitmap != null) {
                // Downscale so the longer side is at most 1280 px
                float maxDimension = 1280;
                float max = maxDimension / ((float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
                // Example: 2560x1920 gives 1280/2560 = 0.5, so the copy is 1280x960; 1000x800
                // gives 1.28 and is kept as is.
                if (max < ((float) 1)) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * max), (int) (((float) bitmap.getHeight()) * max), true);
                }
                j3.j_2.b(bitmap);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                // JPEG at quality 85; flag 2 is Base64.NO_WRAP, so the string has no line breaks.
                return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
            }
            throw new Exception(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
