/*
 * Exercises the app's local stores through their singleton accessors, each built from the context
 * that app() supplies: PointDao holds points, CategoryRepository holds point categories and
 * RoadBookDatabase holds road books. Points are written through the point helper or
 * PointDao.insert directly. They are then read back by category, by server id or, for road books,
 * by the id that insert returns. The road-book test also runs LineListConverter on its own,
 * turning a line list into its stored form and back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaveno.net.mvp.model.entity.LineListConverter;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.mvp.model.entity.RoadBookEntity;
import com.quaveno.net.support.AppTest;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The local stores' rules the saved-point, road-book and track jobs rest on. */
public class StoresTest extends AppTest {
    /**
     * Inserts the point at once, so a caller gives only the category and name; the object returned
     * is the one passed to the DAO.
     */
    private PointEntity point(int categoryId, String name) {
        PointEntity point = new PointEntity();
        point.setCategoryId(categoryId);
        point.setPointName(name);
        PointDao.getInstance(app()).insert(point);
        return point;
    }

    /** A point is listed under its category and no other; deleting a category deletes its points. */
    @Test
    public void pointsFollowTheirCategory() {
        PointTypeEntity category = new PointTypeEntity();
        category.setCateName("本地");
        long local = CategoryRepository.getInstance(app()).insert(category);
        point((int) local, "甲");
        // Category 999 stands for some other category, so the later queries show that listing the
        // new category leaves this point out and that deleting the new category spares it.
        point(999, "乙");
        assertEquals("甲", PointDao.getInstance(app()).queryByCategoryId((int) local).get(0).getPointName());
        assertEquals(1, PointDao.getInstance(app()).queryByCategoryId((int) local).size());
        // Deleting by the id that insert returned must remove the category's points too, while the
        // point under 999 still counts as one afterwards.
        CategoryRepository.getInstance(app()).delete(local);
        assertTrue(PointDao.getInstance(app()).queryByCategoryId((int) local).isEmpty());
        assertEquals(1, PointDao.getInstance(app()).queryByCategoryId(999).size());
    }

    /** A road book's category, points and lines come back from the store as they were stored. */
    @Test
    public void roadBookRoundTrip() {
        PointEntity a = new PointEntity();
        a.setPointName("起点");
        a.setAnnexList(Collections.singletonList(new PointEntity.AnnexListBean()));
        a.setIconList(Arrays.asList(1, 2));
        PointEntity b = new PointEntity();
        b.setPointName("终点");
        PointTypeEntity category = new PointTypeEntity();
        category.setCateName("分类");
        RoadBookEntity book = new RoadBookEntity();
        book.setRoadbookName("路书");
        book.setCategory(category);
        book.setPointList(Arrays.asList(a, b));
        book.setLineList(Collections.singletonList(Arrays.asList(a, b)));
        // The id that insert returns is the key findByCRoadbookId reads the book back by.
        long id = RoadBookDatabase.getInstance(app()).insert(book);
        RoadBookEntity stored = RoadBookDatabase.getInstance(app()).findByCRoadbookId(id);
        assertEquals("分类", stored.getCategory().getCateName());
        assertEquals(Arrays.asList(1, 2), stored.getPointList().get(0).getIconList());
        assertEquals("终点", stored.getLineList().get(0).get(1).getPointName());
        // Sends the lines through the converter alone, with no store, and checks that the first
        // point of the first line survives the stored form.
        List<List<PointEntity>> lines = new LineListConverter().convertToEntityProperty(new LineListConverter().convertToDatabaseValue(book.getLineList()));
        assertEquals("起点", lines.get(0).get(0).getPointName());
    }

    /** A downloaded point is known by its server id; an unknown road book is not found. */
    @Test
    public void lookupsByServerId() {
        PointEntity point = new PointEntity();
        point.setPointId(77);
        PointDao.getInstance(app()).insert(point);
        assertTrue(PointDao.getInstance(app()).exists(77));
        assertNull(RoadBookDatabase.getInstance(app()).findByRoadbookId(5));
    }
}
