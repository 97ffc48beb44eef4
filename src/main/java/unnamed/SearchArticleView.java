package unnamed;

import com.jess.arms.base.BaseActivity;
import com.quaveno.net.mvp.model.entity.ArticleListEntity;

/**
 * The search article screen as its presenter sees it.
 */
public interface SearchArticleView extends IView {
    void showSearchResult(ArticleListEntity articleListEntity);

    BaseActivity getActivity();
}
