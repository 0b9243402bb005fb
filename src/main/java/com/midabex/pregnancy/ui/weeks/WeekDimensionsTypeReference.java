/*
 * Keeps the full generic type List<WeekDimensions> so Jackson can read a JSON array into that list
 * in WeekInfoRepository.loadDimensions.
 */
package com.midabex.pregnancy.ui.weeks;

import com.midabex.pregnancy.ui.weeks.pojo.WeekDimensions;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public final class WeekDimensionsTypeReference extends TypeReference<List<? extends WeekDimensions>>
{
  WeekDimensionsTypeReference() {
  }
}
