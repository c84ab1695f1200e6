// Stand-in for the platform's settings reader (com.caldanor.common): the same as
// com.caldanor.data.common.utils.PropertiesUtils.getValue(file, key).
package com.caldanor.common.utils;

public class PropertiesUtil extends com.caldanor.data.common.utils.PropertiesUtils {
}
