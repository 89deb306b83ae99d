/*
 * Builds composable UI for two kinds, chosen by the kind byte. Kind 0 lays out one of three screen
 * bodies picked by the ordinal of a tc6 page value, using a screen, strings, a view model, a text
 * state, a focus object and a selection; any other kind forwards an item scope and text, with
 * typography and five spec objects, to fg2.o.b. The six constructor objects are stored untyped and
 * cast inside each branch, so their order must match the kind or a ClassCastException follows.
 * Both branches compute change flags, then either build content or call composer.U.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRenderer implements cw1 {
   public final byte kind;
   public final Object state;
   public final Object settings;
   public final Object model;
   public final Object controller;
   public final Object callbacks;
   public final Object theme;

   /**
    * Argument order is state, settings, model, controller, callbacks, theme; kind 0 reads them as
    * screen, strings, view model, text state, focus and selection.
    */
   public ContentRenderer(Object state, Object settings, Object model, Object controller, Object callbacks, Object theme, byte kind) {
      this.kind = kind;
      this.state = state;
      this.settings = settings;
      this.model = model;
      this.controller = controller;
      this.callbacks = callbacks;
      this.theme = theme;
   }

   @Override
   public final Object s(Object scopeArg, Object valueArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object theme = this.theme;
      Object callbacks = this.callbacks;
      Object controller = this.controller;
      Object model = this.model;
      Object settings = this.settings;
      Object state = this.state;

      switch(kind) {
      case 0: {
         pk0 setModifier = kq4.D;
         pk0 setCompositeKeyHash = kq4.G;
         pk0 setLocalMap = kq4.E;
         pk0 setMeasurePolicy = kq4.F;
         m54 screen = (m54)state;
         h63 strings = (h63)settings;
         vx0 viewModel = (vx0)model;
         m04 textState = (m04)controller;
         qq1 focus = (qq1)callbacks;
         z95 selection = (yg3)theme;
         cj contentScope = (cj)scopeArg;
         tc6 page = (tc6)valueArg;
         ax1 composer = (ax1)composerArg;
         // changedArg is unboxed, so a null value throws NullPointerException before anything is
         // built.
         int changed = (Integer)changedArg;
         ww rowAlignment = kq4.s;
         tf alignment = cy5.E;
         vw columnAlignment = kq4.u;
         // getClass here only forces a NullPointerException when the scope or the page is null.
         contentScope.getClass();
         page.getClass();
         // When bits 0x30 of changed are clear they are filled from composer.d on the page
         // ordinal, 32 if it reports true and 16 otherwise; bits already set are kept as passed.
         int flags = (changed & 0x30) == 0 ? changed | (composer.d(page.ordinal()) ? 32 : 16) : changed;
         // The second argument to R is false only when flags masked with 0x91 equal 144: changed
         // 0x90 keeps flags 0x90 and gives false, while changed 0 with d false gives flags 16 and
         // true. If R returns false, the body is skipped and U is called.
         if(composer.R(flags & 1, (flags & 0x91) != 144)) {
            int ordinal = page.ordinal();
            // Ordinal 0 shows a notice only for an i54 screen, ordinal 1 builds the column in the
            // else branch below, ordinal 2 builds the option card and text field, and any higher
            // ordinal returns null.
            if(ordinal != 0) {
               ld3 modifier = ld3.b;
               tq top = xq.c;
               he2 nodeFactory = eo2.W;
               ei4 empty = vl0.a;
               if(ordinal != 1) {
                  if(ordinal == 2) {
                     // On each path that reaches the final return, every a0 call here is matched
                     // by a later p(false) and every d0 by a p(true), nested in order, so adding
                     // or removing one call needs its partner too.
                     composer.a0(1246686552);
                     od3 fullWidth = c45.d(modifier, 1.0F);
                     ai0 columnPolicy = zh0.a(top, columnAlignment, composer, 0);
                     int keyHash = Long.hashCode(composer.T);
                     l34 locals = composer.l();
                     od3 materialized = ul0.S(composer, fullWidth);
                     nl0.c.getClass();
                     // Each layout node repeats this order: d0, then k with the eo2.W factory when
                     // S is true or n0 otherwise, then the measure policy, local map, key hash and
                     // modifier through the kq4 setters.
                     composer.d0();
                     if(composer.S) {
                        composer.k(nodeFactory);
                     } else {
                        composer.n0();
                     }

                     xc4.G(setMeasurePolicy, composer, columnPolicy);
                     xc4.G(setLocalMap, composer, locals);
                     ot3.s(keyHash, composer, setCompositeKeyHash, composer);
                     xc4.G(setModifier, composer, materialized);
                     od3 cardModifier = c45.d(gd.H(modifier, 15.0F, 0.0F, 15.0F, 20.0F, 2), 1.0F);
                     yc1 colorsLocal = sh0.a;
                     od3 bordered = h36.e(cardModifier, 1.0F, lh0.b(0.5F, ((qh0)composer.j(colorsLocal)).A), zo4.a(15.0F));
                     ai0 cardPolicy = zh0.a(top, columnAlignment, composer, 0);
                     int cardKeyHash = Long.hashCode(composer.T);
                     l34 cardLocals = composer.l();
                     od3 cardMaterialized = ul0.S(composer, bordered);
                     composer.d0();
                     if(composer.S) {
                        composer.k(nodeFactory);
                     } else {
                        composer.n0();
                     }

                     xc4.G(setMeasurePolicy, composer, cardPolicy);
                     xc4.G(setLocalMap, composer, cardLocals);
                     ot3.s(cardKeyHash, composer, setCompositeKeyHash, composer);
                     xc4.G(setModifier, composer, cardMaterialized);
                     String title = strings.q6;
                     vn5 bodyStyle = ((uy5)composer.j(wy5.a)).i;
                     long titleSize = vd4.B(20);
                     zm5.d(title, gd.H(modifier, 15.0F, 15.0F, 0.0F, 0.0F, 12), ((qh0)composer.j(colorsLocal)).f, 0L, null, 0L,
                             new oj5(5), titleSize, 0, false, 0, 0, bodyStyle, composer, 48, 48, 127992);
                     composer.a0(138622992);
                     tg1 options = pi4.k;
                     options.getClass();
                     i1 iterator = new i1(options, (byte)0);
                     // One selectable row per option
                     while(iterator.hasNext()) {
                        pi4 option = (pi4)iterator.next();
                        // An option counts as selected when gg2.f matches its name against the
                        // name of X in the selection's current value, so the comparison works on
                        // name strings.
                        boolean selected = gg2.f(option.name(), ((ip)selection.getValue()).X.name());
                        i74.a.getClass();
                        od3 rowModifier = mk1.A(mm0.P(modifier, alignment), null, composer, 1);
                        // When O returns the vl0.a marker, ot3.g(composer) supplies the
                        // interaction source instead.
                        Object interaction = composer.O();
                        if(interaction == empty) {
                           interaction = ot3.g(composer);
                        }

                        xf3 interactionSource = (xf3)interaction;
                        // The checks are joined with | rather than ||, so every check call runs on
                        // each pass even after an earlier one reports true.
                        boolean changedClick = composer.h(viewModel) | composer.d(option.ordinal());
                        Object onClick = composer.O();
                        // The click handler from O is reused unless it is vl0.a or a check
                        // reported a change; then ex0 with byte 0 is built and passed to k0. The
                        // ee4.d control below gets a separate ex0 with byte 1.
                        if(changedClick || onClick == empty) {
                           onClick = new ex0(viewModel, option, (byte)0);
                           composer.k0(onClick);
                        }

                        od3 clickable = qd4.q(c45.d(gg2.m(rowModifier, interactionSource, null, false, null, (lv1)onClick, 28), 1.0F));
                        mp4 rowPolicy = kp4.a(xq.a, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        l34 rowLocals = composer.l();
                        od3 rowMaterialized = ul0.S(composer, clickable);
                        nl0.c.getClass();
                        composer.d0();
                        if(composer.S) {
                           composer.k(nodeFactory);
                        } else {
                           composer.n0();
                        }

                        xc4.G(setMeasurePolicy, composer, rowPolicy);
                        xc4.G(setLocalMap, composer, rowLocals);
                        ot3.s(rowKeyHash, composer, setCompositeKeyHash, composer);
                        xc4.G(setModifier, composer, rowMaterialized);
                        boolean changedSelect = composer.h(viewModel) | composer.d(option.ordinal());
                        Object onSelect = composer.O();
                        if(changedSelect || onSelect == empty) {
                           onSelect = new ex0(viewModel, option, (byte)1);
                           composer.k0(onSelect);
                        }

                        ee4.d(selected, (lv1)onSelect, null, false, null, composer, 0, 60);
                        h63 localStrings = (h63)composer.j(sm0.d);
                        int optionOrdinal = option.ordinal();
                        String label;
                        // Labels map ordinal 0 to R6, 1 to S6 and 2 to k6 from the strings read
                        // through sm0.d.
                        if(optionOrdinal != 0) {
                           if(optionOrdinal != 1) {
                              if(optionOrdinal != 2) {
                                 // A higher ordinal calls si3.o and returns null from inside the
                                 // loop.
                                 si3.o();
                                 return null;
                              }

                              label = localStrings.k6;
                           } else {
                              label = localStrings.S6;
                           }
                        } else {
                           label = localStrings.R6;
                        }

                        long color;
                        // Selected rows use color a from the sh0.a colors and style g; other rows
                        // use color a from jq0.a and style i.
                        if(selected) {
                           composer.a0(1527973691);
                           color = ((qh0)composer.j(sh0.a)).a;
                           composer.p(false);
                        } else {
                           composer.a0(1527976347);
                           color = ((lh0)composer.j(jq0.a)).a;
                           composer.p(false);
                        }

                        vn5 labelStyle;
                        if(selected) {
                           composer.a0(1527983198);
                           labelStyle = ((uy5)composer.j(wy5.a)).g;
                           composer.p(false);
                        } else {
                           composer.a0(1527986174);
                           labelStyle = ((uy5)composer.j(wy5.a)).i;
                           composer.p(false);
                        }

                        zm5.d(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                                131066);
                        // This p(true) closes the row node opened inside the loop, once per
                        // option.
                        composer.p(true);
                     }

                     // Closes the a0 group opened just before the loop.
                     composer.p(false);
                     // The submit handler fx0 is rebuilt when the view model, text state or focus
                     // check reports a change, and is wrapped in gl2 as the field's keyboard
                     // actions.
                     boolean changedSubmit = composer.h(viewModel) | composer.f(textState) | composer.h(focus);
                     Object onSubmit = composer.O();
                     if(changedSubmit || onSubmit == empty) {
                        onSubmit = new fx0((byte)0, viewModel, focus, textState);
                        composer.k0(onSubmit);
                     }

                     wv1 submitAction = (wv1)onSubmit;
                     gl2 keyboardActions = new gl2(submitAction, null, 62);
                     hl2 keyboardOptions = new hl2(3, 7, 115);
                     vn5 fieldStyle = ((uy5)composer.j(wy5.a)).i;
                     // The field text is String.valueOf(textState.h()), and gx0 on the same
                     // textState handles edits.
                     String fieldValue = String.valueOf(textState.h());
                     od3 fieldModifier = c45.d(gd.H(modifier, 15.0F, 0.0F, 15.0F, 15.0F, 2), 1.0F);
                     boolean changedValue = composer.f(textState);
                     Object onValueChange = composer.O();
                     if(changedValue || onValueChange == empty) {
                        onValueChange = new gx0(textState, (byte)0);
                        composer.k0(onValueChange);
                     }

                     he4.c(fieldValue, (wv1)onValueChange, fieldModifier, false, false, fieldStyle,
                             bk0.P(-1397420630, new m5(strings, (byte)18), composer), null,
                             bk0.P(-1780810361, new hx0((byte)0, viewModel, focus, textState), composer), null, null, keyboardOptions, keyboardActions,
                             0, 0, null, null, composer, 806879616, 196608, 8289688);
                     // Closes the card node, so the k05 message below sits in the outer column.
                     composer.p(true);
                     String headerText = strings.s6;
                     String detailText = strings.t6;
                     pa2 icon = he4.o();
                     boolean changedDismiss = composer.h(viewModel);
                     Object onDismiss = composer.O();
                     if(changedDismiss || onDismiss == empty) {
                        onDismiss = new ix0(viewModel, (byte)0);
                        composer.k0(onDismiss);
                     }

                     wv1 dismissAction = (wv1)onDismiss;
                     // The k05 message carries texts s6 and t6, the icon from he4.o and an ix0
                     // dismiss handler rebuilt only when the view model check reports a change.
                     qd4.a(new k05(headerText, true, detailText, false, false, dismissAction, icon, true, true, 1088), composer, 0);
                     composer.p(true);
                     composer.p(false);
                  } else {
                     composer.a0(-1206902503);
                     composer.p(false);
                     si3.o();
                     // s returns null for this ordinal instead of Unit.INSTANCE.
                     unit = null;
                  }
               } else {
                  composer.a0(1241072948);
                  // Ordinal 1 body: a full-width column with heading i2, then a row holding cc4.b
                  // at 0.85 width and an fo5.P button, then formatted text and a qe6.d item.
                  od3 columnModifier = c45.r(c45.d(modifier, 1.0F));
                  ai0 columnPolicy = zh0.a(top, columnAlignment, composer, 0);
                  int keyHash = Long.hashCode(composer.T);
                  l34 locals = composer.l();
                  od3 materialized = ul0.S(composer, columnModifier);
                  nl0.c.getClass();
                  composer.d0();
                  if(composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.n0();
                  }

                  xc4.G(setMeasurePolicy, composer, columnPolicy);
                  xc4.G(setLocalMap, composer, locals);
                  ot3.s(keyHash, composer, setCompositeKeyHash, composer);
                  xc4.G(setModifier, composer, materialized);
                  String heading = strings.i2;
                  yc1 typographyLocal = wy5.a;
                  vn5 headingStyle = ((uy5)composer.j(typographyLocal)).h;
                  zm5.d(heading, gd.H(modifier, 15.0F, 0.0F, 15.0F, 0.0F, 10), 0L, 0L, null, 0L, null, 0L, 0, false,
                          0, 0, headingStyle, composer, 48, 0, 131068);
                  od3 rowModifier = gd.H(c45.d(modifier, 1.0F), 15.0F, 0.0F, 0.0F, 0.0F, 14);
                  mp4 rowPolicy = kp4.a(xq.g, rowAlignment, composer, 54);
                  int rowKeyHash = Long.hashCode(composer.T);
                  l34 rowLocals = composer.l();
                  od3 rowMaterialized = ul0.S(composer, rowModifier);
                  composer.d0();
                  if(composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.n0();
                  }

                  xc4.G(setMeasurePolicy, composer, rowPolicy);
                  xc4.G(setLocalMap, composer, rowLocals);
                  ot3.s(rowKeyHash, composer, setCompositeKeyHash, composer);
                  xc4.G(setModifier, composer, rowMaterialized);
                  od3 sliderModifier = c45.d(modifier, 0.85F);
                  // The ao0 object for cc4.b is built once when O returns vl0.a and handed to k0,
                  // with no inputs to check.
                  Object sliderValue = composer.O();
                  if(sliderValue == empty) {
                     sliderValue = new ao0((byte)24);
                     composer.k0(sliderValue);
                  }

                  cc4.b((lv1)sliderValue, sliderModifier, 0L, 0L, 0, 0.0F, null, composer, 54);
                  i74.a.getClass();
                  od3 buttonModifier = mm0.P(modifier, alignment);
                  boolean changedButton = composer.h(viewModel);
                  Object onButtonClick = composer.O();
                  if(changedButton || onButtonClick == empty) {
                     // mw0 with byte 1 becomes the button's handler, rebuilt only when the view
                     // model check reports a change.
                     onButtonClick = new mw0(viewModel, (byte)1);
                     composer.k0(onButtonClick);
                  }

                  fo5.P((lv1)onButtonClick, buttonModifier, false, null, null, fo5.g, composer, 1572864, 60);
                  composer.p(true);
                  String template = strings.I4;
                  String[] args = new String[2];
                  p04 stats = vx0.A;
                  // The two arguments come from fields b and c of vx0.A's current value; for b 3
                  // and c 10, mk1.V gets {"3", "10"} to fill template I4.
                  args[0] = String.valueOf(((ri4)stats.getValue()).b);
                  args[1] = String.valueOf(((ri4)stats.getValue()).c);
                  String formatted = mk1.V(template, args);
                  vn5 bodyStyle = ((uy5)composer.j(typographyLocal)).i;
                  zm5.d(formatted, gd.H(modifier, 15.0F, 0.0F, 15.0F, 0.0F, 10), 0L, 0L, null, 0L, null, vd4.B(18), 0,
                          false, 0, 0, bodyStyle, composer, 48, 48, 129020);
                  // The border is 1.0 wide in the color sh0.b gives for field p of the sh0.a
                  // colors; dx0 with the screen and strings supplies the content.
                  ey border = bc6.c(1.0F, sh0.b(((qh0)composer.j(sh0.a)).p, composer));
                  f60 buttonColors = bc6.q(sh0.e(a01.C, composer), composer);
                  qe6.d(gd.H(c45.d(modifier, 1.0F), 15.0F, 20.0F, 15.0F, 0.0F, 8), null, buttonColors, null, border,
                          bk0.P(502986539, new dx0(screen, strings, (byte)0), composer), composer, 196608, 10);
                  composer.p(true);
                  composer.p(false);
               }
            } else {
               composer.a0(1240257493);
               // Non-i54 screens still open and close the a0 group but draw nothing.
               if(!(screen instanceof i54)) {
                  composer.p(false);
               } else {
                  // rk0.e shows text H4 with padding values 20, 15, 20, 15.
                  rk0.e(strings.H4, new pv3(20.0F, 15.0F, 20.0F, 15.0F), composer, 0, 0);
                  composer.p(false);
               }
            }
         } else {
            // When the body is skipped, s still returns Unit.INSTANCE.
            composer.U();
         }

         return unit;
      }
      default: {
         // Any kind other than 0 lands here and reads the six objects as r11, n11, typography,
         // p11, o11 and q11.
         r11 primarySpec = (r11)state;
         n11 secondarySpec = (n11)settings;
         uy5 typography = (uy5)model;
         p11 layoutSpec = (p11)controller;
         o11 colorSpec = (o11)callbacks;
         q11 extraSpec = (q11)theme;
         cz itemScope = (cz)scopeArg;
         String text = (String)valueArg;
         ax1 composer = (ax1)composerArg;
         int changed = (Integer)changedArg;
         itemScope.getClass();
         text.getClass();
         int flags;
         // Clear bits of changed are filled from f checks, 4 or 2 for the item scope and 32 or 16
         // for the text; changed 0 with f true for the scope and false for the text gives flags 4
         // | 16 = 20.
         if((changed & 6) == 0) {
            flags = (composer.f(itemScope) ? 4 : 2) | changed;
         } else {
            flags = changed;
         }

         if((0x30 & changed) == 0) {
            flags |= composer.f(text) ? 32 : 16;
         }

         // Content runs unless flags masked with 0x93 equal 146; flags 20 masks to 16, so it runs.
         if(composer.R(flags & 1, (flags & 0x93) != 146)) {
            composer.a0(-1261838789);
            // The mask passed on keeps bits 0xe and 0x70 of flags and adds 0x6000000; flags 20
            // yields 0x6000014.
            fg2.o.b(itemScope, text, primarySpec, secondarySpec, typography, layoutSpec, colorSpec, extraSpec, composer, flags & 0xe | 0x6000000 | flags & 0x70);
            composer.p(false);
         } else {
            composer.U();
         }

         // This kind returns Unit.INSTANCE after either a skip or a full build.
         return unit;
      }
      }
   }
}
