package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

/**
 * Turns in-memory image data into a fetch result, with type choosing the kind of data: 0 for a
 * byte array, 1 for a ByteBuffer, and any other value for a Drawable. Byte data becomes a g85
 * around an h85 source, drawables become an x92, and each result is tagged wx0.MEMORY.
 */
public final class n10 implements kl1 {
    
    public n10(
        Object data,
        tt3 request,
        byte type
    ) {
        this.a = type;
        this.c = data;
        this.b = request;
    }

    public final byte a;
    public final Object c;
    public final tt3 b;

    @Override
    public final Object a(of1 params) {
        byte type = this.a;
        wx0 dataSource = wx0.MEMORY;
        Object data = this.c;
        tt3 request = this.b;

        switch(type) {
            case 0: {
                // The whole array is copied into a new a00 buffer; getClass throws
                // NullPointerException first if the data is null.
                byte[] data2 = (byte[])data;
                a00 bufferedBytes = new a00();

                data2.getClass();
                bufferedBytes.write((byte[]) data2, 0, (data2).length);

                nm1 options = request.f;
                h85 source = new h85(bufferedBytes, options, null);
                return new g85(source, null, dataSource);
            }

            case 1: {
                ByteBuffer data2 = (ByteBuffer)data;
                s10 byteBufferSource = new s10(data2);
                mf4 okioSource = new mf4(byteBufferSource);
                nm1 options = request.f;
                // The same ByteBuffer goes both to the s10 source and to t10, which h85 receives
                // as its third argument; the byte-array case passes null there.
                t10 byteBufferRewinder = new t10(data2);
                h85 source = new h85(okioSource, options, byteBufferRewinder);
                return new g85(source, null, dataSource);
            }

            default: {
                Drawable data2 = (Drawable)data;
                Bitmap.Config[] configs = y36.a;
                boolean allowInexact = true;

                Drawable drawable2 = data2;
                boolean isVectorDrawable = data2 instanceof VectorDrawable;

                // Only a VectorDrawable is drawn into a bitmap by sl0.n from the request's
                // parameters, with inexact sizing allowed only when request.d is INEXACT. Other
                // drawables pass through unchanged, and isVectorDrawable is forwarded to x92.
                if(isVectorDrawable) {

                    Bitmap bitmap = sl0.n(
                            drawable2,
                            ia2.a(request),
                            request.b,
                            request.c,
                            (u35) nm0.B(request, ga2.b),
                            request.d == e94.INEXACT ? allowInexact : false
                    );
                    Resources resources = request.a.getResources();
                    drawable2 = new BitmapDrawable(resources, bitmap);
                }


                s92 image = mm0.i(drawable2);
                return new x92(image, isVectorDrawable, dataSource);
            }
        }
    }
}
