/*
 * Robolectric tests of the data layer. ModuleDataRepository's observables are read synchronously
 * with toBlocking().single(). The GetModuleNewsCategories use case is run with a Subscriber that
 * records into one-element arrays the test then waits on with TestServer.idleUntil. ErrorEnums
 * code lookups are checked directly.
 */
package cn.jalmetia.yilian.core;

import android.os.Looper;

import cn.jalmetia.yilian.TestServer;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.interactor.module.GetModuleNewsCategories;
import cn.jalmetia.yilian.core.domain.model.About;
import cn.jalmetia.yilian.core.domain.model.Category;
import cn.jalmetia.yilian.core.domain.model.Page;
import cn.jalmetia.yilian.core.domain.model.Poi;
import cn.jalmetia.yilian.core.domain.model.Product;
import cn.jalmetia.yilian.core.domain.repository.ModuleDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ModuleRepository;
import cn.jalmetia.yilian.core.exception.ErrorEnums;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import rx.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Initialised when JUnit constructs the test instance, which happens before setUp calls
     * TestServer.reset.
     */
    private final ModuleRepository repository = ModuleDataRepository.getInstance();

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void poisOfMapModule() {
        // single() throws when the observable emits no item or more than one, so each call in
        // these tests must emit exactly one value.
        List<Poi> pois = repository.getPois(5).toBlocking().single();
        assertEquals(2, pois.size());
        assertEquals("总部", pois.get(0).name);
        assertEquals(102.71, pois.get(0).longitude, 1e-6);
    }

    @Test
    public void aboutOfModule() {
        About about = repository.getAbout(5).toBlocking().single();
        assertEquals("关于我们", about.title);
        assertEquals("我们专注农产品的产地直供。", about.content);
    }

    @Test
    public void pageAndLinkOfModule() {
        Page page = repository.getPage(4).toBlocking().single();
        Page link = repository.getLink(4).toBlocking().single();
        assertEquals("公司简介", page.title);
        assertEquals(TestServer.start() + "pages/home.html", link.url);
    }

    @Test
    public void showcaseProductsFirstPage() {
        // Two items come back while total counts all 5, so hasMore must be true.
        CursoredList<Product> first = repository.getShowcaseProducts(1, 1, 2).toBlocking().single();
        assertEquals(2, first.items.size());
        assertEquals(5, first.total);
        assertTrue(first.hasMore());
        Product rice = first.items.get(0);
        assertEquals("有机大米 5kg", rice.name);
        // BigDecimal.equals compares scale too, so the price must keep two decimals; new
        // BigDecimal("59.9") would not be equal here.
        assertEquals(new BigDecimal("59.90"), rice.price);
        assertEquals(new BigDecimal("79.00"), rice.marketPrice);
        assertEquals(120, rice.salesCount);
    }

    @Test
    public void newsCategoriesUseCaseDeliversOnMainThread() {
        final List<Category> delivered = new ArrayList<>();
        // One-element arrays let the anonymous Subscriber write results that plain
        // effectively-final locals could not hold.
        final Thread[] thread = new Thread[1];
        new GetModuleNewsCategories(3, 2).execute(new Subscriber<List<Category>>() {
            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override public void onNext(List<Category> categories) {
                thread[0] = Thread.currentThread();
                delivered.addAll(categories);
            }
        });
        TestServer.idleUntil(() -> thread[0] != null);
        // The use case must hand its result to the main looper's thread, and the recorded thread
        // is compared with that looper's thread by identity.
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
        assertEquals("供应信息", delivered.get(0).name);
        assertEquals(2, delivered.size());
    }

    @Test
    public void unknownModuleReachesOnError() {
        final Throwable[] error = new Throwable[1];
        new GetModuleNewsCategories(99, 1).execute(new Subscriber<List<Category>>() {
            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable e) {
                error[0] = e;
            }

            @Override public void onNext(List<Category> categories) {
            }
        });
        TestServer.idleUntil(() -> error[0] != null);
        // Module 99 does not exist, so the error reaches onError as a retrofit HttpException with
        // status 404; any other error type would make this cast throw ClassCastException.
        assertEquals(404, ((HttpException) error[0]).code());
    }

    @Test
    public void errorLookup() {
        // 20102 maps to USER_LOGIN_FAILED, while an unknown code such as 99999 falls back to
        // APP_ERROR rather than null.
        assertSame(ErrorEnums.USER_LOGIN_FAILED, ErrorEnums.getError(20102));
        assertSame(ErrorEnums.APP_ERROR, ErrorEnums.getError(99999));
    }
}
