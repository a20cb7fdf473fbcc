/*
 * Casts each page space to PorcelainJsonPage.JsonTab for GravityHomePresenter's lazy transform; an
 * element of another type throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;

final class JsonTabMapper implements Function
{
	@Override
	public final Object apply(Object paramObject)
	{
		return (PorcelainJsonPage.JsonTab)(DataSetPage)paramObject;
	}
}
