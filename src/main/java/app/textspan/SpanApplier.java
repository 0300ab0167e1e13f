/*
 * Derives pixel font sizes and attaches color, size and locale spans from start to end of a
 * Spannable. The size code branches on q_2.b of the packed value, tested through s_2.a against
 * 4294967296L and then 8589934592L.
 */
package app.textspan;

import L1.q_2;
import L1.s_2;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class SpanApplier {
   public static final float toFontSizeInPx(long $this$toPx, float em, L1.c_2 density) {
      long type = q_2.b($this$toPx);
      // First constant: when density.O0() exceeds 1.05, the result is q_2.c of the value over
      // q_2.c of density.t(em), times em; otherwise it is density.s1 of the value. Second
      // constant: q_2.c of the value times em. Any other value: NaN.
      return !s_2.a(type, 4294967296L) ? (!s_2.a(type, 8589934592L) ? Float.NaN : q_2.c($this$toPx) * em) : (density.O0() > 1.05D ? q_2.c($this$toPx) / q_2.c(density.t(em)) * em : density.s1($this$toPx));
   }

   public static final float scaledFontSize(float em, L1.c_2 density) {
      float size = Float.NaN;
      // When this test on 0L passes, em comes back unchanged; otherwise the same two-constant
      // branch runs on 0L, and NaN stays if neither constant matches.
      if (q_2.a(0L, q_2.c)) {
         return em;
      } else {
         long type = q_2.b(0L);
         if (s_2.a(type, 4294967296L)) {
            size = density.s1(0L);
         } else if (s_2.a(type, 8589934592L)) {
            size = q_2.c(0L) * em;
         }

         return size;
      }
   }

   public static final void setColorSpan(Spannable $this$setColorSpan, long color, int start, int end) {
      // A color equal to 16L attaches no span.
      if (color != 16L) {
         $this$setColorSpan.setSpan(new ForegroundColorSpan(U0.D_2.g(color)), start, end, 33);
      }
   }

   public static final void setFontSizeSpan(Spannable $this$setFontSizeSpan, long fontSize, L1.c_2 density, int start, int end) {
      long type = q_2.b(fontSize);
      // The first constant gives a pixel AbsoluteSizeSpan, since dip is false; the second gives a
      // RelativeSizeSpan factor; other values attach nothing.
      if (s_2.a(type, 4294967296L)) {
         $this$setFontSizeSpan.setSpan(new AbsoluteSizeSpan(W6.a_2.b(density.s1(fontSize)), false), start, end, 33);
      } else if (s_2.a(type, 8589934592L)) {
         $this$setFontSizeSpan.setSpan(new RelativeSizeSpan(q_2.c(fontSize)), start, end, 33);
      }

   }

   public static final void setLocaleSpan(Spannable $this$setLocaleSpan, E1.c_2 localeList, int start, int end) {
      if (localeList != null) {
         SpanStyleDefaults.INSTANCE.getClass();
         // A null list attaches nothing; otherwise the a field of each element becomes one entry
         // of the LocaleList.
         ArrayList locales = new ArrayList<>(G6.s_2.n(localeList, 10));
         for (E1.b_2 it : localeList.b) {
            locales.add(it.a);
         }

         Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
         Locale[] copyOf = Arrays.copyOf(localeArray, localeArray.length);
         LocaleList list = new LocaleList(copyOf);
         $this$setLocaleSpan.setSpan(new LocaleSpan(list), start, end, 33);
      }

   }
}
