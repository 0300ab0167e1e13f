/*
 * Stores every argument of one SearchBarDefaults.SearchBar call, twelve values plus two bit sets,
 * and replays that call when invoked with a composer. The flags passed on are A0.N0_2.m applied to
 * changedBits with bit 0 forced on. defaultBits is forwarded untouched as the last argument, so
 * the replay receives the same defaultBits as the first call.
 */
package app.ui.components;

public final class SearchBarScreenContent implements U6.p_2 {
   public final String title;
   public final String subtitle;
   public final U6.l_2 onQueryChange;
   public final U6.a_2 onBack;
   public final androidx.compose.ui.d_2 modifier;
   public final U0.f0_2 textStyle;
   public final SearchBarColors colors;
   public final float elevation;
   public final j0.L_2 shape;
   public final h0.k_2 interactionSource;
   public final boolean enabled;
   public final U6.a_2 onSearch;
   public final int changedBits;
   public final int defaultBits;

   public SearchBarScreenContent(String title, String subtitle, U6.l_2 onQueryChange, U6.a_2 onBack, androidx.compose.ui.d_2 modifier, U0.f0_2 textStyle, SearchBarColors colors, float elevation, j0.L_2 shape, h0.k_2 interactionSource, boolean enabled, U6.a_2 onSearch, int changedBits, int defaultBits) {
      this.title = title;
      this.subtitle = subtitle;
      this.onQueryChange = onQueryChange;
      this.onBack = onBack;
      this.modifier = modifier;
      this.textStyle = textStyle;
      this.colors = colors;
      this.elevation = elevation;
      this.shape = shape;
      this.interactionSource = interactionSource;
      this.enabled = enabled;
      this.onSearch = onSearch;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      // Forcing bit 0 turns an even changedBits such as 4 into 5, while an odd one such as 5 stays
      // 5.
      int flags = A0.N0_2.m(this.changedBits | 1);
      SearchBarDefaults.SearchBar(this.title, this.subtitle, this.onQueryChange, this.onBack, this.modifier, this.textStyle, this.colors, this.elevation, this.shape, this.interactionSource, this.enabled, this.onSearch, currentComposer, flags, this.defaultBits);
      return F6.E_2.INSTANCE;
   }
}
