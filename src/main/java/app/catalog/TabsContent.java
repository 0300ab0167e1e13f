/*
 * Composable body of a lazy vertical grid with automatic columns, 16 of padding on every side and
 * the same stored spacing between rows and columns. The grid's item content comes from a
 * CatalogGridContent built from the items and the select callback.
 */
package app.catalog;

import androidx.compose.foundation.layout.FillElement;

import app.runtime.Composer;

import app.functions.Function1Callback;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.grid.GridColumns;
import app.grid.LazyGrids;

import app.layout.ItemSpacing;
import app.layout.PaddingValues;

import java.util.List;

public final class TabsContent implements Function2 {
	public final float spacing;
	public final List items;
	public final Function1Callback onSelect;

	public TabsContent(float spacing, List items, Function1Callback onSelect) {
		this.spacing = spacing;
		this.items = items;
		this.onSelect = onSelect;
	}

	@Override
	public Object invoke(Object value1, Object value2) {
		Composer composer = (Composer) value1;
		int flags = (int) ((Integer) value2).intValue();

		// When the composer reports nothing to execute, the body is skipped with skipToGroupEnd
		// instead.
		if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
			GridColumns.Auto scope = new GridColumns.Auto();
			FillElement modifier = androidx.compose.foundation.layout.f_2.a;
			float padding = 16;
			PaddingValues horizontalPadding = new PaddingValues(padding, padding, padding, padding);

			ItemSpacing.INSTANCE.getClass();
			ItemSpacing.Spaced verticalArrangement = ItemSpacing.spacedBy(spacing);
			ItemSpacing.Spaced horizontalArrangement = ItemSpacing.spacedBy(spacing);

			// The grid content is rebuilt only when the items instance or the select callback has
			// changed, or when nothing has been remembered yet; otherwise the remembered one is
			// reused across calls.
			boolean flag = composer.changedInstance(items);
			Function1Callback onSelect = this.onSelect;
			flag = flag | composer.changed(onSelect);
			Object next = composer.rememberedValue();
			if (flag || next == Composer.Companion.Empty) {
				next = new CatalogGridContent(items, onSelect);
				composer.updateRememberedValue(next);
			}
			Function1Callback content = (Function1Callback) next;

			LazyGrids.verticalGrid(
				scope,
				modifier,
				null,
				horizontalPadding,
				verticalArrangement,
				horizontalArrangement,
				null,
				false,
				null,
				content,
				composer,
				3120
			);
		} else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
