// ValueProvider.cases.java - plain text holder, not compiled (outside the source roots).
// Case bodies of src/main/java/unnamed/ValueProvider.java moved here unchanged; in the class each of
// these cases now throws IllegalStateException. Nothing in the program creates ValueProvider.

// ---- case 0 ----
// a library default; wx3.a (yc1), read only to initialize its class, and n01.a match no served class from this call shape
                // Reading wx3.a initializes its class before n01.a is returned.
                yc1 instance = wx3.a;
                obj = n01.a;
                break;

// ---- case 1 ----
// a library default; cr (a merged class with a kind byte) and ky3.a cannot be identified from the call
                return new cr(ky3.a, (byte) 0);

// ---- case 2 ----
// a library default; cr (a merged class with a kind byte) and ty3.a cannot be identified from the call
                return new cr(ty3.a, (byte) 0);

// ---- case 10 ----
// a library default returning a dispatcher: the shape of an inlined Dispatchers getter (c81.a, a CoroutineDispatcher field read only to initialize Dispatchers, then j11.i), but Dispatchers.IO (DefaultIoScheduler) and Dispatchers.Main (MainDispatcherLoader.dispatcher) give the same shape, so j11.i cannot be told apart
                c21 dispatchers = c81.a;
                return j11.i;

// ---- case 12 ----
// Ktor's platformVersion lazy (io.ktor.network.tls.platform.PlatformVersionKt): the body restates PlatformVersion.Companion.invoke, w64 is PlatformVersion and w64.c its private MINIMAL_SUPPORTED, which no public API gives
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

// ---- case 16 ----
// library fragment: c05.a's list sorted by comparator hr1 kind 21 into (tl3(ComposerAction kind 13), KClass of l26) pairs; c05, hr1, fm2, tl3, ComposerAction kind 13 and l26 match no served class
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

// ---- case 17 ----
// library fragment: c05.b's list sorted by comparator hr1 kind 22; c05, hr1 and the element type cannot be identified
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

// ---- case 23 ----
// a library default; sl4.a matches no served class from this call shape
                return sl4.a;

// ---- case 24 ----
// a library default; yl4.a (yc1), read only to initialize its class, and k01.a match no served class from this call shape
                // Reading yl4.a initializes its class before k01.a is returned.
                yc1 secondInstance = yl4.a;
                obj = k01.a;
                break;

// ---- case 25 ----
// a library default; rn4 (a no-argument constructor) cannot be identified from the call
                return new rn4();

// ---- case 26 ----
// runtime-saveable's SaveableStateHolderImpl(mutableMapOf()) (rememberSaveableStateHolder's initializer): qq4 is that package-private class, which no public API constructs outside composition
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                return new qq4(linkedHashMap);

// ---- case 28 ----
// a library default; ar1 (a no-argument constructor) cannot be identified from the call
                obj = new ar1();
                break;
