/*
 * Wraps one inflated product-detail layout, whose root is a LinearLayout, and exposes its 39 named
 * child views as public final fields so callers need no id lookups of their own. Control always
 * ends in bind: both inflate overloads build the view tree and hand its root to bind. bind looks
 * up every required child by id and only then calls the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null field. Instances hold no state beyond these view references.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolix.app.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field is
 * final and is set once, by the constructor.
 */
public final class LayoutProductDetailDetailBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The sixteen ConstraintLayout fields, like every other public field, are looked up under
   * rootView by bind. None can be null in a constructed binding, because bind throws before
   * construction when any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clIsNeedQualification;

  @NonNull
  public final ConstraintLayout clMedicalInstrumentsNumber;

  @NonNull
  public final ConstraintLayout clMedicalInstrumentsType;

  @NonNull
  public final ConstraintLayout clPackageType;

  @NonNull
  public final ConstraintLayout clPackageUnit;

  @NonNull
  public final ConstraintLayout clProductBrand;

  @NonNull
  public final ConstraintLayout clProductManufacturer;

  @NonNull
  public final ConstraintLayout clProductMedCode;

  @NonNull
  public final ConstraintLayout clProductModel;

  @NonNull
  public final ConstraintLayout clProductName;

  @NonNull
  public final ConstraintLayout clProductNumber;

  @NonNull
  public final ConstraintLayout clProductRegisterEndDate;

  @NonNull
  public final ConstraintLayout clProductStandard;

  @NonNull
  public final ConstraintLayout clProductWarrantyDate;

  @NonNull
  public final ConstraintLayout clRegisterNumber;

  @NonNull
  public final ConstraintLayout clSuitableRange;

  /**
   * The four LinearLayout fields come from the same lookup pass, checked in the order they are
   * declared here.
   */
  @NonNull
  public final LinearLayout llAfterSales;

  @NonNull
  public final LinearLayout llDirectionForUse;

  @NonNull
  public final LinearLayout llProductDescription;

  @NonNull
  public final LinearLayout llProductInfo;

  /**
   * Sixteen TextView fields. bind checks them only after every ConstraintLayout and LinearLayout
   * above was found, so a missing TextView is reported only when all of those are present.
   */
  @NonNull
  public final TextView tvIsNeedQualification;

  @NonNull
  public final TextView tvMedicalInstrumentsNumber;

  @NonNull
  public final TextView tvMedicalInstrumentsType;

  @NonNull
  public final TextView tvPackageType;

  @NonNull
  public final TextView tvPackageUnit;

  @NonNull
  public final TextView tvProductBrand;

  @NonNull
  public final TextView tvProductManufacturer;

  @NonNull
  public final TextView tvProductMedCode;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final TextView tvProductRegisterEndDate;

  @NonNull
  public final TextView tvProductStandard;

  @NonNull
  public final TextView tvProductWarrantyDate;

  @NonNull
  public final TextView tvRegisterNumber;

  @NonNull
  public final TextView tvSuitableRange;

  /**
   * Three FrameLayout fields, checked last in bind. The views at these ids must be FrameLayout
   * instances or subclasses, or the implicit cast of the generic lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout webAfterSalesContainer;

  @NonNull
  public final FrameLayout webDescriptionContainer;

  @NonNull
  public final FrameLayout webDirectionForUseContainer;

  /**
   * Private, so only bind creates bindings. It stores its arguments without checking them and
   * relies on bind to pass the non-null views it found, in the same order as the field
   * declarations.
   */
  private LayoutProductDetailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clIsNeedQualification,
      @NonNull ConstraintLayout clMedicalInstrumentsNumber,
      @NonNull ConstraintLayout clMedicalInstrumentsType,
      @NonNull ConstraintLayout clPackageType, @NonNull ConstraintLayout clPackageUnit,
      @NonNull ConstraintLayout clProductBrand, @NonNull ConstraintLayout clProductManufacturer,
      @NonNull ConstraintLayout clProductMedCode, @NonNull ConstraintLayout clProductModel,
      @NonNull ConstraintLayout clProductName, @NonNull ConstraintLayout clProductNumber,
      @NonNull ConstraintLayout clProductRegisterEndDate,
      @NonNull ConstraintLayout clProductStandard,
      @NonNull ConstraintLayout clProductWarrantyDate, @NonNull ConstraintLayout clRegisterNumber,
      @NonNull ConstraintLayout clSuitableRange, @NonNull LinearLayout llAfterSales,
      @NonNull LinearLayout llDirectionForUse, @NonNull LinearLayout llProductDescription,
      @NonNull LinearLayout llProductInfo, @NonNull TextView tvIsNeedQualification,
      @NonNull TextView tvMedicalInstrumentsNumber, @NonNull TextView tvMedicalInstrumentsType,
      @NonNull TextView tvPackageType, @NonNull TextView tvPackageUnit,
      @NonNull TextView tvProductBrand, @NonNull TextView tvProductManufacturer,
      @NonNull TextView tvProductMedCode, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNumber,
      @NonNull TextView tvProductRegisterEndDate, @NonNull TextView tvProductStandard,
      @NonNull TextView tvProductWarrantyDate, @NonNull TextView tvRegisterNumber,
      @NonNull TextView tvSuitableRange, @NonNull FrameLayout webAfterSalesContainer,
      @NonNull FrameLayout webDescriptionContainer,
      @NonNull FrameLayout webDirectionForUseContainer) {
    this.rootView = rootView;
    this.clIsNeedQualification = clIsNeedQualification;
    this.clMedicalInstrumentsNumber = clMedicalInstrumentsNumber;
    this.clMedicalInstrumentsType = clMedicalInstrumentsType;
    this.clPackageType = clPackageType;
    this.clPackageUnit = clPackageUnit;
    this.clProductBrand = clProductBrand;
    this.clProductManufacturer = clProductManufacturer;
    this.clProductMedCode = clProductMedCode;
    this.clProductModel = clProductModel;
    this.clProductName = clProductName;
    this.clProductNumber = clProductNumber;
    this.clProductRegisterEndDate = clProductRegisterEndDate;
    this.clProductStandard = clProductStandard;
    this.clProductWarrantyDate = clProductWarrantyDate;
    this.clRegisterNumber = clRegisterNumber;
    this.clSuitableRange = clSuitableRange;
    this.llAfterSales = llAfterSales;
    this.llDirectionForUse = llDirectionForUse;
    this.llProductDescription = llProductDescription;
    this.llProductInfo = llProductInfo;
    this.tvIsNeedQualification = tvIsNeedQualification;
    this.tvMedicalInstrumentsNumber = tvMedicalInstrumentsNumber;
    this.tvMedicalInstrumentsType = tvMedicalInstrumentsType;
    this.tvPackageType = tvPackageType;
    this.tvPackageUnit = tvPackageUnit;
    this.tvProductBrand = tvProductBrand;
    this.tvProductManufacturer = tvProductManufacturer;
    this.tvProductMedCode = tvProductMedCode;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvProductNumber = tvProductNumber;
    this.tvProductRegisterEndDate = tvProductRegisterEndDate;
    this.tvProductStandard = tvProductStandard;
    this.tvProductWarrantyDate = tvProductWarrantyDate;
    this.tvRegisterNumber = tvRegisterNumber;
    this.tvSuitableRange = tvSuitableRange;
    this.webAfterSalesContainer = webAfterSalesContainer;
    this.webDescriptionContainer = webDescriptionContainer;
    this.webDirectionForUseContainer = webDirectionForUseContainer;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view to place in a hierarchy, while
   * the public fields point into its subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must add getRoot to a hierarchy itself,
   * and the root gets no LayoutParams generated by a parent.
   */
  @NonNull
  public static LayoutProductDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true, a null parent
   * makes parent.addView throw a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static LayoutProductDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so inflate returns the layout's own root
    // rather than the parent. With a non-null parent, the root still receives layout parameters
    // generated by that parent.
    View root = inflater.inflate(R.layout.layout_product_detail_detail, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's root, which bind needs
    // because it casts that view to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Succeeds only if rootView is a LinearLayout and every one of the 39 ids resolves beneath it.
   * Views are checked in field-declaration order and the first failure ends the search, so when
   * several are missing only the earliest is named. For example, if cl_is_need_qualification and
   * cl_medical_instruments_number resolve but cl_medical_instruments_type does not, id still holds
   * R.id.cl_medical_instruments_type when the block is left, and that name appears in the
   * exception. Every call repeats all the lookups.
   */
  @NonNull
  public static LayoutProductDetailDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view whose lookup just
      // returned null.
      id = R.id.cl_is_need_qualification;
      ConstraintLayout clIsNeedQualification = ViewBindings.findChildViewById(rootView, id);
      if (clIsNeedQualification == null) {
        break missingId;
      }

      id = R.id.cl_medical_instruments_number;
      ConstraintLayout clMedicalInstrumentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (clMedicalInstrumentsNumber == null) {
        break missingId;
      }

      id = R.id.cl_medical_instruments_type;
      ConstraintLayout clMedicalInstrumentsType = ViewBindings.findChildViewById(rootView, id);
      if (clMedicalInstrumentsType == null) {
        break missingId;
      }

      id = R.id.cl_package_type;
      ConstraintLayout clPackageType = ViewBindings.findChildViewById(rootView, id);
      if (clPackageType == null) {
        break missingId;
      }

      id = R.id.cl_package_unit;
      ConstraintLayout clPackageUnit = ViewBindings.findChildViewById(rootView, id);
      if (clPackageUnit == null) {
        break missingId;
      }

      id = R.id.cl_product_brand;
      ConstraintLayout clProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (clProductBrand == null) {
        break missingId;
      }

      id = R.id.cl_product_manufacturer;
      ConstraintLayout clProductManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (clProductManufacturer == null) {
        break missingId;
      }

      id = R.id.cl_product_med_code;
      ConstraintLayout clProductMedCode = ViewBindings.findChildViewById(rootView, id);
      if (clProductMedCode == null) {
        break missingId;
      }

      id = R.id.cl_product_model;
      ConstraintLayout clProductModel = ViewBindings.findChildViewById(rootView, id);
      if (clProductModel == null) {
        break missingId;
      }

      id = R.id.cl_product_name;
      ConstraintLayout clProductName = ViewBindings.findChildViewById(rootView, id);
      if (clProductName == null) {
        break missingId;
      }

      id = R.id.cl_product_number;
      ConstraintLayout clProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (clProductNumber == null) {
        break missingId;
      }

      id = R.id.cl_product_register_end_date;
      ConstraintLayout clProductRegisterEndDate = ViewBindings.findChildViewById(rootView, id);
      if (clProductRegisterEndDate == null) {
        break missingId;
      }

      id = R.id.cl_product_standard;
      ConstraintLayout clProductStandard = ViewBindings.findChildViewById(rootView, id);
      if (clProductStandard == null) {
        break missingId;
      }

      id = R.id.cl_product_warranty_date;
      ConstraintLayout clProductWarrantyDate = ViewBindings.findChildViewById(rootView, id);
      if (clProductWarrantyDate == null) {
        break missingId;
      }

      id = R.id.cl_register_number;
      ConstraintLayout clRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterNumber == null) {
        break missingId;
      }

      id = R.id.cl_suitable_range;
      ConstraintLayout clSuitableRange = ViewBindings.findChildViewById(rootView, id);
      if (clSuitableRange == null) {
        break missingId;
      }

      id = R.id.ll_after_sales;
      LinearLayout llAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSales == null) {
        break missingId;
      }

      id = R.id.ll_direction_for_use;
      LinearLayout llDirectionForUse = ViewBindings.findChildViewById(rootView, id);
      if (llDirectionForUse == null) {
        break missingId;
      }

      id = R.id.ll_product_description;
      LinearLayout llProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (llProductDescription == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_is_need_qualification;
      TextView tvIsNeedQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNeedQualification == null) {
        break missingId;
      }

      id = R.id.tv_medical_instruments_number;
      TextView tvMedicalInstrumentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalInstrumentsNumber == null) {
        break missingId;
      }

      id = R.id.tv_medical_instruments_type;
      TextView tvMedicalInstrumentsType = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalInstrumentsType == null) {
        break missingId;
      }

      id = R.id.tv_package_type;
      TextView tvPackageType = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageType == null) {
        break missingId;
      }

      id = R.id.tv_package_unit;
      TextView tvPackageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageUnit == null) {
        break missingId;
      }

      id = R.id.tv_product_brand;
      TextView tvProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBrand == null) {
        break missingId;
      }

      id = R.id.tv_product_manufacturer;
      TextView tvProductManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvProductManufacturer == null) {
        break missingId;
      }

      id = R.id.tv_product_med_code;
      TextView tvProductMedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMedCode == null) {
        break missingId;
      }

      id = R.id.tv_product_model;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_number;
      TextView tvProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_register_end_date;
      TextView tvProductRegisterEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRegisterEndDate == null) {
        break missingId;
      }

      id = R.id.tv_product_standard;
      TextView tvProductStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStandard == null) {
        break missingId;
      }

      id = R.id.tv_product_warranty_date;
      TextView tvProductWarrantyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProductWarrantyDate == null) {
        break missingId;
      }

      id = R.id.tv_register_number;
      TextView tvRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNumber == null) {
        break missingId;
      }

      id = R.id.tv_suitable_range;
      TextView tvSuitableRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitableRange == null) {
        break missingId;
      }

      id = R.id.web_after_sales_container;
      FrameLayout webAfterSalesContainer = ViewBindings.findChildViewById(rootView, id);
      if (webAfterSalesContainer == null) {
        break missingId;
      }

      id = R.id.web_description_container;
      FrameLayout webDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (webDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.web_direction_for_use_container;
      FrameLayout webDirectionForUseContainer = ViewBindings.findChildViewById(rootView, id);
      if (webDirectionForUseContainer == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout; since it runs after the child checks, a root of the wrong type with
      // all ids present fails here instead of with the missing-view message.
      return new LayoutProductDetailDetailBinding((LinearLayout) rootView, clIsNeedQualification,
          clMedicalInstrumentsNumber, clMedicalInstrumentsType, clPackageType, clPackageUnit,
          clProductBrand, clProductManufacturer, clProductMedCode, clProductModel, clProductName,
          clProductNumber, clProductRegisterEndDate, clProductStandard, clProductWarrantyDate,
          clRegisterNumber, clSuitableRange, llAfterSales, llDirectionForUse, llProductDescription,
          llProductInfo, tvIsNeedQualification, tvMedicalInstrumentsNumber,
          tvMedicalInstrumentsType, tvPackageType, tvPackageUnit, tvProductBrand,
          tvProductManufacturer, tvProductMedCode, tvProductModel, tvProductName, tvProductNumber,
          tvProductRegisterEndDate, tvProductStandard, tvProductWarrantyDate, tvRegisterNumber,
          tvSuitableRange, webAfterSalesContainer, webDescriptionContainer,
          webDirectionForUseContainer);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message shows a readable id. This needs the id to exist in rootView's
    // resources, or Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a fixed prefix followed by the resource name, so a reader of the
    // message can see exactly which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
