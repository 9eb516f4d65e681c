[{"appName": "Sample One", "packageName": "com.example.one", "appIcon": "http://ads-host.example/touchimages/1.png"},
 {"appName": "Sample Two", "packageName": "com.example.two", "appIcon": "http://ads-host.example/touchimages/2.png"}]
