package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.ArticleListEntity;
import io.reactivex.Observable;
import java.util.Map;

/**
 * The search article model: the requests its presenter makes.
 */
public interface SearchArticleContract {
    Observable<HttpResult<ArticleListEntity>> searchArticles(Map<String, String> parameter);
}
