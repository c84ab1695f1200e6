-- dataview的表：实体数据分组统计记录、行政区划（应用启动时创建）
CREATE TABLE IF NOT EXISTS data_base_statistics (
  id INT AUTO_INCREMENT PRIMARY KEY,
  cata_id VARCHAR(64) NOT NULL,
  conf_type VARCHAR(8) NOT NULL,
  cata_title VARCHAR(255),
  table_id VARCHAR(64),
  table_name_en VARCHAR(128),
  column_id VARCHAR(64),
  column_id_en VARCHAR(128),
  column_id_desc VARCHAR(255),
  group_num INT,
  `sql` TEXT,
  group_count_num MEDIUMTEXT,
  KEY idx_cata (cata_id, conf_type)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS region_for_map_info (
  region_code VARCHAR(32) PRIMARY KEY,
  region_level INT,
  parent_code VARCHAR(32),
  region_config_code VARCHAR(32),
  region_name VARCHAR(128),
  abbr_name VARCHAR(128),
  abbr VARCHAR(32),
  spell VARCHAR(128),
  status INT,
  municipality INT,
  full_region_name VARCHAR(255),
  longitude DOUBLE,
  latitude DOUBLE
) DEFAULT CHARSET=utf8mb4;
