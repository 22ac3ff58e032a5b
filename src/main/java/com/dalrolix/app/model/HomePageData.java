/*
 * Plain mutable holder that gathers the data for the separate sections of a home screen into one
 * object, with public fields that whoever assembles it sets directly. Every list field starts as
 * an empty ArrayList, so readers can iterate without null checks unless a field is later
 * reassigned. The single-object fields centerAd, groupGoods and discountJumpUrl start as null, and
 * seckillTime starts as zero.
 */
package com.dalrolix.app.model;

import com.dalrolix.app.http.res.ADInfo;
import com.dalrolix.app.http.res.Category;
import com.dalrolix.app.http.res.CommonGoods;
import com.dalrolix.app.http.res.DentistStar;
import com.dalrolix.app.http.res.FlashGoods;
import com.dalrolix.app.http.res.GroupGoods;
import com.dalrolix.app.http.res.HomeBanner;
import com.dalrolix.app.http.res.HomeIndicator;
import com.dalrolix.app.http.res.SpecialPriceGoods;
import com.dalrolix.app.http.res.Zone;

import java.util.ArrayList;
import java.util.List;

public class HomePageData {
    public List<Zone> topZone = new ArrayList<>();
    public List<HomeBanner> topBanner = new ArrayList<>();
    public List<Zone> centerZone = new ArrayList<>();
    /**
     * Unlike the list fields this starts as null, so readers must check it before use.
     */
    public ADInfo centerAd;
    public List<SpecialPriceGoods> specialPriceGoods = new ArrayList<>();
    public List<FlashGoods> seckillGoods = new ArrayList<>();
    public long seckillTime;
    public String discountJumpUrl;
    public GroupGoods groupGoods;
    public List<DentistStar> dentistStars = new ArrayList<>();
    public List<HomeBanner> secondBanner = new ArrayList<>();
    public List<HomeIndicator.Brand> brandIndicator = new ArrayList<>();
    public List<CommonGoods> brandGoods = new ArrayList<>();
    public List<Category> recommendIndicator = new ArrayList<>();
    public List<CommonGoods> recommendGoods = new ArrayList<>();
}
