package unnamed;

import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each caseIndex yields its own default value. Cases 9, 11, 27 and unknown indexes return null.
 */
public final class ValueProvider implements lv1 {
    public final byte caseIndex;

    public ValueProvider(byte b) {
        this.caseIndex = b;
    }

    @Override
    public final Object f() {
        byte b = this.caseIndex;
        Object obj = null;
        int i = 0;
        switch (b) {
            case 0:
                // Reading wx3.a initializes its class before n01.a is returned.
                yc1 instance = wx3.a;
                obj = n01.a;
                break;
            case 1:
                return new cr(ky3.a, (byte) 0);
            case 2:
                return new cr(ty3.a, (byte) 0);
            case 3:
                return i05.w(new Panel(-1L, "", null, 0L, 12));
            case 4:
                return i05.w(new Panel(-1L, "", null, 0L, 12));
            case 5:
                return i05.w(Boolean.FALSE);
            case 6:
                return i05.w(Boolean.FALSE);
            case 7:
                return i05.w(Boolean.FALSE);
            case 8:
                return new nf(new PathMeasure());
            case 9:
                break;
            case 10:
                c21 dispatchers = c81.a;
                return j11.i;
            case 11:
                break;
            case 12:
                w64 fallback = w64.c;
                // A null property throws at getClass(), outside the try.
                String property = System.getProperty("java.version");
                property.getClass();
                try {
                    // Exactly two parts give a name and a number, for example "1.8.0_292" gives
                    // ("1.8.0", 292). Any other count keeps the whole string with -1, and a
                    // non-numeric suffix falls back to w64.c.
                    List parts = qb5.y0(property, new char[]{'-', '_'});
                    if (parts.size() == 2) {
                        return new w64((String) parts.get(0), Integer.parseInt((String) parts.get(1)));
                    }
                    return new w64(property, -1);
                } catch (Throwable unused) {
                    return w64.c;
                }
            case 13:
                return Boolean.FALSE;
            case 14:
                return new od4(new ii(Float.valueOf(0.0f), h36.l0, null, 12));
            case 15:
                return i05.w(Boolean.FALSE);
            case 16:
                List sorted = ef0.T0((List) c05.a.getValue(), new hr1((byte) 21));
                ArrayList arrayList = new ArrayList();
                int size = sorted.size();
                // One identical RoutePair per sorted element, and elements are only null-checked.
                while (i < size) {
                    ((fm2) sorted.get(i)).getClass();
                    arrayList.add(new RoutePair(new tl3(new ComposerAction((byte) 13)), fi4.a(l26.class)));
                    i++;
                }
                return arrayList;
            case 17:
                List sorted2 = ef0.T0((List) c05.b.getValue(), new hr1((byte) 22));
                ArrayList arrayList2 = new ArrayList();
                // Any element ends in ErrorUtil.b() and null, so only an empty source yields an
                // empty list.
                if (sorted2.size() > 0) {
                    sorted2.get(0).getClass();
                    ErrorUtil.b();
                    return null;
                }
                obj = arrayList2;
                break;
            case 18:
                return i05.w("");
            case 19:
                return i05.w(Boolean.FALSE);
            case 20:
                return i05.w(Boolean.FALSE);
            case 21:
                return i05.w(Boolean.FALSE);
            case 22:
                return i05.w(Boolean.FALSE);
            case 23:
                return sl4.a;
            case 24:
                // Reading yl4.a initializes its class before k01.a is returned.
                yc1 secondInstance = yl4.a;
                obj = k01.a;
                break;
            case 25:
                return new rn4();
            case 26:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                return new qq4(linkedHashMap);
            case 27:
                break;
            case 28:
                obj = new ar1();
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }
}
