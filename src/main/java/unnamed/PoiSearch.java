package unnamed;

import android.content.Context;

import com.amap.api.col._3n.gf;
import com.amap.api.navi.model.search.PoiItem;

import java.util.Map;

/**
 * 兴趣点搜索
 */
public final class PoiSearch implements PoiSearchApi {
  public Context context;

  public PoiSearch(Context context) {
    // Keeps the application context so this object holds no activity; a null context throws here.
    this.context = context.getApplicationContext();
  }

  @Override
  public final Map<String, PoiItem> search(PoiSearchRequest request) throws gf {
    return (Map<String, PoiItem>)new PoiSearchTask(this.context, request).execute();
  }
}
