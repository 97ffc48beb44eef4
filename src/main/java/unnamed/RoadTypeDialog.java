/*
 * Shows a centered dialog where the user picks a road line type with radio buttons, then picks or
 * creates a category, and then opens RoadLineActivity with that selection as extras. onCreate
 * registers with the default EventBus and then builds the view through initView. The
 * CHOOSE_ROAD_TYPE subscriber receives the category picked in ChoosePointTypeActivity, and
 * onDetachedFromWindow unregisters. The event handler and the create listener both overwrite the
 * selection fields, and the confirm listener reads them.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.mvp.ui.activity.ChoosePointTypeActivity;
import com.quaveno.net.mvp.ui.activity.RoadLineActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RoadTypeDialog extends AlertDialog {
  public Context context;

  public String curTypeName="";
  public TextView typeNameView;
  /**
   * Stays -1 until a category is chosen through the event or created in the dialog.
   */
  public int curTypeId=-1;
  /**
   * True when curTypeId holds the entity's cateId, and false when it holds the local CCategoryId.
   */
  public boolean isCateIdFlag=false;
  public int roadLineType = 1; // 道路类型 1:指路 2:挑战 3：竞技
  public String roadLineTypeName = "指路"; // 道路类型

  public PointTypeEntity pointType;

  public RoadTypeDialog(Context context) {
    super(context, R.style.Base_Theme_DesignDemoNoActionBar);
    this.context=context;
  }

  /**
   * Inflates the layout and attaches every listener; typeNameView, assigned here, is also written
   * by setChosenCategory.
   */
  public final void initView() {
    // 获取布局文件
    View view = LayoutInflater.from(context).inflate(R.layout.layout_road_line_type, null);
    // 设置布局文件
    setContentView(view);

    Window dialogWindow = getWindow();

    if(dialogWindow!=null){
      // 设置窗口位置
      dialogWindow.setGravity(Gravity.CENTER);
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      // 设置窗口高度
      lp.height = DensityUtil.dpToPx(context,350.0F);
      // 设置窗口宽度
      lp.width = DensityUtil.dpToPx(context,260.0F);
      dialogWindow.setAttributes(lp);
    }
    RadioGroup radioGroup = view.findViewById(R.id.rg_type);

    RadioButton rbRoad = view.findViewById(R.id.rb_road_line);
    RadioButton rbChallenge = view.findViewById(R.id.rb_challenge);
    RadioButton rbSkill = view.findViewById(R.id.rb_skill);

    TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
    final TextView nameInput = view.findViewById(R.id.et_input_name);
    typeNameView = view.findViewById(R.id.tv_curType);

    //允许弹窗中的输入框弹出软键盘
    dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    //取消按钮的点击事件
    view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    //确定按钮的点击事件
    view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(context, RoadLineActivity.class);
        // The name is read from the view rather than the field, so whatever it shows is sent; if
        // it is empty, a toast is shown and the dialog stays open.
        curTypeName = typeNameView.getText().toString();
        if(TextUtils.isEmpty(curTypeName)){
          ToastUtils.showToast(context,"请选择或创建分类");
          return;
        }
        intent.putExtra("mCurTypeName",curTypeName);
        intent.putExtra("mCurTypeId",curTypeId);
        intent.putExtra("mIsCateId",isCateIdFlag);
        intent.putExtra("mRoadLineTypeName",roadLineTypeName);
        intent.putExtra("mRoadLineTypeId",roadLineType);
        // pointType is the category chosen through the event or created here.
        intent.putExtra("mPointTypeEntity",pointType);
        // The dialog is dismissed only after the launch, and only on this non-empty path.
        launchIntent(intent);

        dismiss();
      }
    });

    //创建目录的点击事件
    view.findViewById(R.id.tv_confirm_create).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Trimming means a name made only of spaces is rejected.
        final String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
          ToastUtils.showToast(context,"请输入分类名称");
          return;
        }
        PointTypeEntity entity = new PointTypeEntity();
        String userId = UserSession.getUserId();
        // The login check runs after the name check, so a missing name is reported first.
        if(TextUtils.isEmpty(userId)){
          ToastUtils.showToast(context,"请先登录");
          return;
        }
        entity.setUserId(userId);
        entity.setCateName(name);
        // The category takes the road type selected at this moment; changing the radio button
        // later does not alter it.
        entity.setTypeCode(roadLineType);
        entity.setModel(DeviceUtils.getModel());
        entity.setCreateTime(TimeUtils.currentTimeString());
        entity.setIsNeedUploadData(true);
        // The returned long row id is narrowed to int.
        long id = CategoryRepository.getInstance(context).insert(entity);
        // The new local category becomes the selection, as one chosen through the event would.
        entity.setCCategoryId(id);
        pointType = entity;
        // Marks curTypeId as the local id, the same as the cateId == -1 branch of
        // setChosenCategory.
        isCateIdFlag = false;
        curTypeName = name;
        curTypeId=(int) id;
        typeNameView.setText(curTypeName);
        nameInput.setText("");
        ToastUtils.showToast(context,"创建完成");
      }
    });

    typeNameView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The chosen category does not come back as an activity result but through the
        // CHOOSE_ROAD_TYPE event.
        Intent intent = new Intent(context, ChoosePointTypeActivity.class);
        intent.putExtra("typeId", roadLineType);
        launchIntent(intent);
      }
    });

    // At first this gives "[<model>]-指路", since roadLineType starts at 1.
    tvTitle.setText("["+DeviceUtils.getModel()+"]-"+roadLineTypeName);

    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves the type and name unchanged, but the title is still rebuilt.
        if(checkedId == rbRoad.getId()){
          roadLineType = 1;
          roadLineTypeName = "指路";
        } else if (checkedId == rbChallenge.getId()) {
          roadLineType = 2;
          roadLineTypeName = "挑战";
        } else if (checkedId == rbSkill.getId()) {
          roadLineType = 3;
          roadLineTypeName = "竞技";
        }
        tvTitle.setText("["+DeviceUtils.getModel()+"]-"+roadLineTypeName);
      }
    });

  }

  /**
   * A missing or zero CCategoryId uses cateId with the flag set true. A cateId of -1 uses the
   * local id with the flag set false. Otherwise cateId wins. For example, CCategoryId 5 with
   * cateId -1 gives curTypeId 5 and flag false, and CCategoryId 5 with cateId 12 gives curTypeId
   * 12 and flag true.
   */
  @Subscriber(tag = "CHOOSE_ROAD_TYPE")
  private void setChosenCategory(PointTypeEntity pointType) {
    this.pointType = pointType;
    if (pointType.getCCategoryId() == null || pointType.getCCategoryId() == 0) {
      curTypeId = pointType.getCateId();
      curTypeName = pointType.getCateName();
      typeNameView.setText(curTypeName);
      isCateIdFlag = true;
    } else if (pointType.getCateId() == -1) {
      curTypeId = pointType.getCCategoryId().intValue();
      curTypeName = pointType.getCateName();
      typeNameView.setText(curTypeName);
      isCateIdFlag = false;
    } else {
      curTypeId = pointType.getCateId();
      curTypeName = pointType.getCateName();
      typeNameView.setText(curTypeName);
      isCateIdFlag = true;
    }
  }


  /**
   * Both the confirm button and the category view start their activities through this method.
   */
  public final void launchIntent(Intent intent) {
    IntentUtils.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registration comes before initView, so the subscriber is active once the dialog is created.
    super.onCreate(savedInstanceState);

    // 注册eventbus
    EventBus.getDefault().register(this);
    // 初始化布局文件
    initView();
  }

  @Override
  public void onDetachedFromWindow() {
    // Pairs with the registration in onCreate, so no category events reach a dialog that has left
    // the window.
    super.onDetachedFromWindow();
    //反注册EventBus
    EventBus.getDefault().unregister(this);
  }
}
