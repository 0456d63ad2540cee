/*
 * Finds the eight views of an address row by id in the source view and stores each in the matching
 * ViewHolder field. These are the name, phone and address texts, the default-state image, text and
 * container, and the edit and delete containers. unbind sets all eight back to null.
 */
package com.ixvovio.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvovio.client.R;

public class ItemAddressAdapter$ViewHolder$$ViewBinder<T extends ItemAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id stops the bind with an error naming the field
    // rather than leaving it null.
    view = finder.findRequiredView(source, R.id.item_address_name, "field 'itemAddressName'");
    target.itemAddressName = finder.castView(view, R.id.item_address_name, "field 'itemAddressName'");
    view = finder.findRequiredView(source, R.id.item_address_phone, "field 'itemAddressPhone'");
    target.itemAddressPhone = finder.castView(view, R.id.item_address_phone, "field 'itemAddressPhone'");
    view = finder.findRequiredView(source, R.id.item_address_massage, "field 'itemAddressMassage'");
    target.itemAddressMassage = finder.castView(view, R.id.item_address_massage, "field 'itemAddressMassage'");
    view = finder.findRequiredView(source, R.id.item_address_mr_img, "field 'itemAddressMrImg'");
    target.itemAddressMrImg = finder.castView(view, R.id.item_address_mr_img, "field 'itemAddressMrImg'");
    view = finder.findRequiredView(source, R.id.item_address_mr_tv, "field 'itemAddressMrTv'");
    target.itemAddressMrTv = finder.castView(view, R.id.item_address_mr_tv, "field 'itemAddressMrTv'");
    // The default container is the tap target for changing the default address; the edit and
    // delete containers below carry the row's other two actions.
    view = finder.findRequiredView(source, R.id.item_address_mr_lin, "field 'itemAddressMrLin'");
    target.itemAddressMrLin = finder.castView(view, R.id.item_address_mr_lin, "field 'itemAddressMrLin'");
    view = finder.findRequiredView(source, R.id.item_address_edit_lin, "field 'itemAddressEditLin'");
    target.itemAddressEditLin = finder.castView(view, R.id.item_address_edit_lin, "field 'itemAddressEditLin'");
    view = finder.findRequiredView(source, R.id.item_address_delete_lin, "field 'itemAddressDeleteLin'");
    target.itemAddressDeleteLin = finder.castView(view, R.id.item_address_delete_lin, "field 'itemAddressDeleteLin'");
  }

  @Override
  public void unbind(T target) {
    // After this the holder keeps no reference to the row's views and must be bound again before
    // use.
    target.itemAddressName = null;
    target.itemAddressPhone = null;
    target.itemAddressMassage = null;
    target.itemAddressMrImg = null;
    target.itemAddressMrTv = null;
    target.itemAddressMrLin = null;
    target.itemAddressEditLin = null;
    target.itemAddressDeleteLin = null;
  }
}
