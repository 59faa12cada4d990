/*
 * Binds job listings: a salary range built from the two formatted wages and a pay-period unit,
 * position and company names, a logo, and two badges shown when their flags equal 1. Industry tags
 * come from a comma-separated string and fill a nested list. A tap on any tag is re-sent to this
 * adapter's own item-click listener as a click on the whole row.
 */
package app.news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CloudRctBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import imageloader.ImageLoader;

public class CloudRctAdapter extends BaseQuickAdapter<CloudRctBean, XYBaseViewHolder> {

    public CloudRctAdapter() {
        super(R.layout.item_cloud_rct);
    }

    @Override
    public void convert(XYBaseViewHolder holder, CloudRctBean cloudRctBean) {
        String lowSalary = formatSalary(cloudRctBean.getMinimumWage());
        String highSalary = formatSalary(cloudRctBean.getMaximumWage());
        String salaryType = null;
        switch (cloudRctBean.getSalaryType()) {
            // The default label sits with case 0, so any type other than 1 or 2, unknown ones
            // included, gets the same unit as 0.
            default:
            case 0:
                salaryType = "小时";
                break;
            case 1:
                salaryType = "月";
                break;
            case 2:
                salaryType = "天";
                break;
        }
        String treatment = getContext().getString(R.string.wage_format, lowSalary, highSalary, salaryType);
        RecyclerView rvTags = holder.getView(R.id.rv_tags);
        List<String> tagList = parseIndustryTags(cloudRctBean.getIndustryInfo());

        // A new tag adapter on every bind keeps a recycled row from showing or clicking the
        // previous item's tags.
        RequireAdapter requireAdapter = new RequireAdapter();

        rvTags.setAdapter(requireAdapter);
        requireAdapter.setList(tagList);
        requireAdapter.setOnItemClickListener((adapter, view, i) -> onTagClicked(holder, cloudRctBean, adapter, view, i));

        holder.setText(R.id.tv_treatment, treatment);
        holder.setText(R.id.tv_position, cloudRctBean.getPostName());
        holder.setText(R.id.tv_enterprise_name, cloudRctBean.getBusinessName());
        ImageView ivEnterpriseLogo = holder.getImageView(R.id.iv_enterprise_logo);
        ImageLoader.with(getContext())
                .placeholder(R.drawable.ic_circle_replace)
                .load(cloudRctBean.getLogo())
                .into(ivEnterpriseLogo);
        holder.setVisibility(R.id.iv_recommend, cloudRctBean.getRecommend() == 1);
        holder.setVisibility(R.id.iv_famous_business, cloudRctBean.getFamousBusiness() == 1);
    }


    @NonNull
    public final List<String> parseIndustryTags(@Nullable String industry) {
        // Null or empty input yields an empty list.
        if (TextUtils.isEmpty(industry)) {
            return new ArrayList<>();
        }
        // split drops trailing empty strings, so "a,b," gives ["a", "b"], and "," gives a
        // zero-length array that takes the empty-list branch.
        String[] ts = industry.split(",");
        if (ts == null || ts.length == 0) {
            return new ArrayList<>();
        }
        // Arrays.asList gives a fixed-size list backed by the array, so callers can't add or
        // remove entries.
        return Arrays.asList(ts);
    }

    public final void onTagClicked(XYBaseViewHolder holder, CloudRctBean cloudRctBean,
                              BaseQuickAdapter adapter, View view, int i) {
        // Forwards the outer row's view and the item's position in this adapter, found by
        // getItemPosition; the tag index is not passed on.
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, holder.itemView, getItemPosition(cloudRctBean));
        }
    }

    @NonNull
    public final String formatSalary(int salary) {
        String s = String.valueOf(salary);
        // Amounts above 1000 become thousands with one decimal: 4500 gives "4.5k" and 12000 gives
        // "12.0k"; 1000 and below stay plain, e.g. "800".
        if (salary > 1000) {
            s = new DecimalFormat("#.0").format(salary / 1000f) + "k";
        }
        return s;
    }

}
