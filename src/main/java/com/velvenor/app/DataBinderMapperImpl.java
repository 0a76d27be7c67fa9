package com.velvenor.app;

import android.util.SparseIntArray;

import com.new2tourosat.app.R;

import d.k.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the two player layouts to binding indices 1 and 2. Mappings for other layouts come from the
 * list returned by a().
 */
public class DataBinderMapperImpl extends a {
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.live_player_layout_phone, 1);
    layoutIds.put(R.layout.live_player_layout_tv, 2);
  }

  @Override
  public List<a> a() {
    ArrayList<a> result = new ArrayList<a>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
