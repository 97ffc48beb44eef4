/*
 * Lets the user pick one point of a category and returns the pick over the event bus. On start it
 * reads the category id from the intent, fills the shared static pointList from the local
 * PointDao, then requests the remote list for the same category and merges it in, dropping remote
 * entries it matches to a local point id. When the request ends, whether it succeeds or fails, it
 * clears every selection flag, shows the point nearest the stored location in a header with its
 * own checkbox, and loads the creation-time-sorted list into the adapter. A list row and the
 * header checkbox are competing ways of setting selectedPoint, which confirm posts before closing.
 */
package com.quaveno.net.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.quaveno.net.R;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.presenter.ChoosePointPresenter;
import com.quaveno.net.mvp.ui.adapter.ChoosePointListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ChoosePointComponent;
import unnamed.ChoosePointView;
import unnamed.DaggerChoosePointComponent;
import unnamed.DistanceCalculator;
import unnamed.LocationHolder;
import unnamed.PointApiService;
import unnamed.PointDao;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.AppComponent;

public class ChoosePointActivity extends BaseActivity<ChoosePointPresenter> implements ChoosePointView {
    @BindView(R.id.activity_title_tv)
    public TextView activityTitleTv;
    @BindView(R.id.back_iv)
    public ImageView backIv;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.cancel_tv)
    public TextView cancelTv;
    @BindView(R.id.confirm_tv)
    public TextView confirmTv;
    @BindView(R.id.zuijin_cl)
    public ConstraintLayout zuijinCl;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.picture_num_tv)
    public TextView pictureNumTv;
    @BindView(R.id.date_tv)
    public TextView dateTv;
    @BindView(R.id.num_tv)
    public TextView numTv;
    @BindView(R.id.difficulty_tv)
    public TextView difficultyTv;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.wp_tv)
    public TextView wpTv;

    /**
     * Built over adapterData, which the row click handler indexes by adapter position.
     */
    public ChoosePointListAdapter adapter;
    
    
    public List<PointEntity> adapterData = new ArrayList<>();
    /**
     * -1 means no row is highlighted; otherwise the adapterData position of the highlighted row.
     */
    public int selectedIndex = -1;
    /**
     * Read from the "cateId" extra, default 0, and used as the key for both the local query and
     * the remote request.
     */
    public int cateId ;
    
    /**
     * Static, so it is shared by every instance of this screen and outlives it; loadPoints clears
     * it before refilling.
     */
    public static List<PointEntity> pointList = new ArrayList<>();

    /**
     * Set by a row click or by checking the header checkbox; when null, confirm closes without
     * posting.
     */
    public PointEntity selectedPoint; //选中的点
    
    
    public PointEntity nearestPoint ;//距离最近的航点
    /**
     * -1 marks that no distance has been measured yet, so the first point measured seeds the
     * minimum.
     */
    public double minDistance = -1; //最小距离

    @Override
    public void initData(Bundle savedInstanceState) {
       // White status bar with dark icons, with content laid out below it.
       ImmersionBar immersionBar =  ImmersionBar.with(this);
       immersionBar.transparentStatusBar();
       immersionBar.statusBarColorInt(Color.WHITE);
       immersionBar.statusBarDarkFont(true);
       immersionBar.fitsSystemWindows(true);
       immersionBar.init();

       // The adapter must exist before loadPoints runs, because both request callbacks call
       // adapter.replaceData.
       initRecyclerView();
       //获取该任务航点列表数据。
       int typeId = getIntent().getIntExtra("typeId",1);
       cateId = getIntent().getIntExtra("cateId",0);
       String lastTypeName = getIntent().getStringExtra("lastTypeName");
       // The layout's default title stays when the extra is missing or empty.
       if(!TextUtils.isEmpty(lastTypeName)){
           activityTitleTv.setText(lastTypeName);
       }
       
       loadPoints();
    }

    public final void loadPoints() {
        // Local points are loaded first so the remote merge below can compare ids against them.
        pointList.clear();
        pointList.addAll(PointDao.getInstance(this).queryByCategoryId(cateId));
        BaseApplication app = (BaseApplication)getApplicationContext();
        // The remote result is observed on the main thread because the callbacks update views and
        // the adapter.
        app.getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class).getPointList(cateId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        
                    }
                })
                .subscribe(new Consumer<HttpResult<List<PointEntity>>>() {
                    @Override
                    public void accept(HttpResult<List<PointEntity>> result) throws Exception {
                        // Only a 200 code with a non-empty list merges remote data; any other
                        // response falls through to showing the local points alone.
                        if(result.getCode() == 200){
                            if(result.getData()!=null && result.getData().size()>0){
                                List<PointEntity> list = result.getData();
                                if(pointList.size()>0){
                                    for(int i = 0 ; i < pointList.size() ; i++){
                                        PointEntity entity = pointList.get(i);
                                        for(int j = 0 ; j < list.size() ; j++){
                                            PointEntity remoteEntity = list.get(j);
                                            // A remote entry with the same id as a local one gets
                                            // isEdit 0 and is removed from the remote list; the
                                            // local entry is the one kept.
                                            if(remoteEntity.getPointId() == entity.getPointId()){
                                                remoteEntity.setIsEdit(0);
                                                list.remove(j);
                                            }
                                        }
                                    }
                                }
                                pointList.addAll(list);
                            }
                            for(int i=0;i<pointList.size();i++){
                                pointList.get(i).setSelected(false);
                            }
                        }
                        // Runs for every response code, so no row starts highlighted after a
                        // reload.
                        for(int i=0;i<pointList.size();i++){
                            pointList.get(i).setSelected(false);
                        }

                        showNearestPoint();

                        adapter.replaceData(sortByCreateTime(pointList,true));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failed request the local points alone go through the same clear,
                        // nearest and sort steps.
                        for(int i=0;i<pointList.size();i++){
                            pointList.get(i).setSelected(false);
                        }
                        showNearestPoint();
                        adapter.replaceData(sortByCreateTime(pointList,true));
                    }
                });
    }
    
    //计算航点与我距离最近的航点，显示最近航点的基础信息
    public final void showNearestPoint(){

        // Keeps the smallest distance seen; ties keep the earlier point. For distances 3.2, 1.5,
        // 1.5 the second point wins and minDistance becomes 1.5.
        if(pointList.size()>0){
            zuijinCl.setVisibility(View.VISIBLE);
            for(int i =0 ; i < pointList.size(); i++){
                // Both positions are passed as "longitude,latitude" strings; the current one comes
                // from LocationHolder.location.
                double distance = DistanceCalculator.calculateDistance(LocationHolder.location.getLongitude()+","+LocationHolder.location.getLatitude(),
                        pointList.get(i).getAmapLongitude()+","+ pointList.get(i).getAmapLatitude());
                if(minDistance == -1){
                    minDistance = distance;
                    nearestPoint = pointList.get(i);
                }
                
                if(minDistance > distance){
                    minDistance = distance;
                    nearestPoint = pointList.get(i);
                }
            }
        }else {
            zuijinCl.setVisibility(View.GONE);
        }
        
        
        if(nearestPoint!=null){
            titleTv.setText(nearestPoint.getPointName());
            dateTv.setText(nearestPoint.getCreateTime());

            if(nearestPoint.getAnnexList()!= null){
                pictureNumTv.setText(nearestPoint.getAnnexList().size()+"");
            }else {
                pictureNumTv.setText("0");
            }
            
            wpTv.setText(nearestPoint.getWaypointName());
            
            // Difficulty 0 to 4 maps to a label followed by the number; any other value leaves the
            // previous text in place.
            if(nearestPoint.getDifficulty() == 0){
                difficultyTv.setText("简单："+nearestPoint.getDifficulty());
            }else if(nearestPoint.getDifficulty() == 1){
                difficultyTv.setText("顺畅："+nearestPoint.getDifficulty());
            }else if(nearestPoint.getDifficulty() == 2){
                difficultyTv.setText("不颠簸："+nearestPoint.getDifficulty());
            }else if(nearestPoint.getDifficulty() == 3){
                difficultyTv.setText("困难："+nearestPoint.getDifficulty());
            }else if(nearestPoint.getDifficulty() == 4){
                difficultyTv.setText("危险："+nearestPoint.getDifficulty());
            }

            // Up to two decimals, no trailing zeros: 3.456 shows as "3.46", 2.0 as "2", 0.5 as "0.5".
            DecimalFormat df = new DecimalFormat("###0.##");
            // For example a minDistance of 1.234 shows as "1.23Km".
            numTv.setText(df.format(minDistance)+"Km");

            // Checking the header clears any highlighted row (unflag it, redraw it, reset
            // selectedIndex) and then selects nearestPoint; unchecking changes nothing.
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if(isChecked){
                        if(selectedIndex != -1){
                            adapterData.get(selectedIndex).setSelected(false);
                            selectedPoint = adapterData.get(selectedIndex);
                            adapter.notifyItemChanged(selectedIndex);
                            selectedIndex = -1;
                        } 

                        selectedPoint = nearestPoint;
                    }
                }
            });
        }
    }

    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChoosePointListAdapter(R.layout.item_for_choosepoint,adapterData);
        recyclerView.setAdapter(adapter);
        
        // Three cases: clicking the highlighted row deselects it, clicking another row moves the
        // highlight, and clicking with nothing highlighted selects that row. For example, rows 2,
        // then 5, then 5 again leave nothing selected and selectedPoint null.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(selectedIndex == position ){ //取消选中
                    adapterData.get(selectedIndex).setSelected(false);
                    selectedPoint = null;
                    adapter.notifyItemChanged(position);
                    selectedIndex = -1;
                }else if(selectedIndex != position  && selectedIndex != -1){//第一次后点击 不得取消 只得换行
                    adapterData.get(selectedIndex).setSelected(false);
                    adapter.notifyItemChanged(selectedIndex);
                    selectedIndex = position;
                    adapterData.get(selectedIndex).setSelected(true);
                    selectedPoint = adapterData.get(position);
                    adapter.notifyItemChanged(position);
                }else if (selectedIndex == -1){//未选择。第一次点击
                    selectedIndex = position;
                    selectedPoint = adapterData.get(position);
                    adapterData.get(selectedIndex).setSelected(true);
                    adapter.notifyItemChanged(position);
                }

                // Every row click unchecks the header, so the header and a row are never both
                // chosen; the unchecked event itself does nothing in the header listener.
                checkbox.setChecked(false);
            }
        });
    }

    /**
     * @param isAscending true升序 false降序
     */
    public final List<PointEntity> sortByCreateTime(List<PointEntity> list, boolean isAscending){
        // Every createTime must match the "yyyy-MM-dd HH:mm:ss" pattern for the comparisons below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        PointEntity temp = new PointEntity();
        // Sorts the given list in place and returns that same list: for each slot i, any later
        // entry that is out of order is swapped into i. Equal times are never swapped. Ascending,
        // 10:00, 09:00, 11:00 becomes 09:00, 10:00, 11:00 after the swap at i=0.
        for (int i = 0; i < list.size() - 1; i++){
            for (int j = i + 1; j < list.size(); j++){
                // A fresh ParsePosition per parse, since parsing advances its index past the text
                // it read.
                ParsePosition pos1 = new ParsePosition(0);
                ParsePosition pos2 = new ParsePosition(0);
                Date d1 = sdf.parse(list.get(i).getCreateTime(), pos1);
                Date d2 = sdf.parse(list.get(j).getCreateTime(), pos2);
                if(isAscending){
                    if (d1.after(d2)){
                        temp =list.get(i);
                        list.set(i,list.get(j));
                        list.set(j,temp);
                    }
                }else{
                    if (d1.before(d2)){
                        temp =list.get(i);
                        list.set(i,list.get(j));
                        list.set(j,temp);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component and this view, then injects
        // this activity's dependencies.
        ChoosePointComponent.Builder builder = DaggerChoosePointComponent.builder();
         builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource the base activity uses as this screen's content.
        return R.layout.activity_choose_point;
    }

    @OnClick({R.id.back_iv, R.id.cancel_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {

        int id = view.getId();
        // Back and cancel close without posting anything.
        if (id == R.id.back_iv || id == R.id.cancel_tv) {
            finish();
        } else if (id == R.id.confirm_tv) {
            // Confirm posts the chosen point under the "CHOOSE_UPDATE_POINT" tag only when one is
            // set, and closes either way.
            if(selectedPoint!=null){
                EventBus.getDefault().post(selectedPoint,"CHOOSE_UPDATE_POINT");
            }
            finish();
        }
    }
}
