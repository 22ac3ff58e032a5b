package com.dalrolix.app.http.res

/**
 * 集采按钮显示的结果集
 *
<listing>
<ol>
<li>[button_type]: 按钮的类型</li>
<li>[companyRes]: 集采公司信息</li>
</ol>
</listing>
*
*/
class CentralizedProcurementButtonResult(var button_type : String, val companyRes : CentralizedProcurementCompany?)
