package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.Ht2Entity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * The encyclopedia dynamic model: the requests its presenter makes.
 */
public interface EncyclopediaDynamicContract {
    Observable<HttpResult<List<Ht2Entity>>> loadDynamicList(Map<String, String> params);
}
